/*
 * Builds a TextAppearance entity from a list of named appearance properties sent by the API. Each
 * known property name overwrites a local default, and unknown names are ignored. The font weight
 * and style strings are then folded into one style-type number. Any active-state value that is not
 * supplied falls back to the matching normal value.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import javax.inject.Inject
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.constants.ComponentPropertyName
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.TextAppearance

class TextAppearanceMapper @Inject constructor() {

  fun mapToEntity(properties: List<AppearanceInfo.Property>): TextAppearance {

    // Opaque black is the default when no FontColor property is present.
    var fontColor: Int = 0xFF000000.toInt()
    var fontSize = 14
    // The tax font size stays 0 when the TaxFontSize property is absent.
    var taxFontSize = 0
    var fontStyle: String = ""
    var fontWeight: String = ""
    var activeFontColor: Int? = null
    var activeFontSize: Int? = null
    var activeFontWeight: String? = null
    var isVisible = true

    // A later duplicate name overwrites an earlier one. A malformed colour or number throws out of
    // mapToEntity, because parseColor and toInt are not caught here.
    properties.forEach { property ->
      when(property.name) {
        ComponentPropertyName.FONT_COLOR -> fontColor = Color.parseColor(property.value)
        ArticleProperties.FONT_STYLE -> fontStyle = property.value
        ArticleProperties.FONT_WEIGHT -> fontWeight = property.value
        ArticleProperties.TAX_FONT_SIZE -> taxFontSize = property.value.toInt()
        ArticleProperties.ACTIVE_FONT_COLOR -> activeFontColor = Color.parseColor(property.value)
        ArticleProperties.ACTIVE_FONT_WEIGHT -> activeFontWeight = property.value
        ArticleProperties.ACTIVE_FONT_SIZE -> activeFontSize = property.value.toInt()
        // Only the text "true" (in any case) hides the text, and any other value leaves it
        // visible.
        ComponentPropertyName.HIDDEN -> isVisible = !property.value.toBoolean()
        ArticleProperties.FONT_SIZE -> fontSize = property.value.toInt()
      }
    }

    // Style types: 0 = normal, 1 = bold, 2 = italic, 3 = bold italic
    val fontStyleType = when {
      // The comparisons are case-sensitive. For example, weight "bold" with style "italic" gives
      // 3, while weight "Bold" gives 0.
      fontWeight == "bold" && fontStyle == "italic" -> 3
      fontWeight == "bold" -> 1
      fontStyle == "italic" -> 2
      else -> 0
    }

    // The active state can only be normal or bold, so an active style never carries italic.
    val activeFontStyleType = when(activeFontWeight) {
      null -> null
      "bold" -> 1
      else -> 0
    }

    // For example, with FontSize 18 and no ActiveFontSize, activeFontSize is 18. All caps is
    // always off.
    return TextAppearance(
      fontColor = fontColor,
      fontStyleType = fontStyleType,
      isAllCapsMode = false,
      fontSize = fontSize,
      activeFontColor = activeFontColor ?: fontColor,
      activeFontStyleType = activeFontStyleType ?: fontStyleType,
      activeFontSize = activeFontSize ?: fontSize,
      isVisible = isVisible,
      taxFontSize = taxFontSize,
    )
  }

  companion object {
    /**
     * These names are matched alongside those in ComponentPropertyName within the same when block.
     */
    private object ArticleProperties {
      const val TAX_FONT_SIZE: String = "TaxFontSize"
      const val FONT_SIZE = "FontSize"
      const val FONT_STYLE: String = "FontStyle"
      const val FONT_WEIGHT: String = "FontWeight"

      const val ACTIVE_FONT_WEIGHT: String = "ActiveFontWeight"
      const val ACTIVE_FONT_COLOR: String = "ActiveFontColor"
      const val ACTIVE_FONT_SIZE: String = "ActiveFontSize"
    }
  }
}
