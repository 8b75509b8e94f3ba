/*
 * These are null-tolerant lookup helpers for AppearanceInfo. The node helpers find a component by
 * resolving each node through resourceMap. The property helpers then read the first property whose
 * name matches, returning the caller's default when it is absent.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension

import android.graphics.Color
import androidx.annotation.ColorInt
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import resource.resourceOf

@ColorInt
internal fun AppearanceInfo.Resource?.findColorProperty(
  name: String,
  @ColorInt defaultValue: Int,
): Int {
  return try {
    // The inner return exits with defaultValue when the resource, its list or the property is
    // missing. A value that cannot be parsed as a colour is caught below.
    Color.parseColor(this?.properties?.find { it.name == name }?.value ?: return defaultValue)
  } catch (e: IllegalArgumentException) {
    defaultValue
  }
}

internal fun AppearanceInfo.Resource?.findProperty(
  name: String,
  defaultValue: String,
): String {
  return this?.properties?.find { it.name == name }?.value ?: defaultValue
}

internal fun List<AppearanceInfo.Node>.findComponentNode(
  componentName: String,
  resourceMap: Map<Int, AppearanceInfo.Resource>,
): AppearanceInfo.Node? {
  return find {
    // A node whose resourceOf result is null never matches.
    it.resourceOf(resourceMap)?.componentName == componentName
  }
}

internal fun List<AppearanceInfo.Node>.findComponentResource(
  componentName: String,
  resourceMap: Map<Int, AppearanceInfo.Resource>,
): AppearanceInfo.Resource? {
  // The matching node is resolved a second time to return its resource.
  val node = find {
    it.resourceOf(resourceMap)?.componentName == componentName
  } ?: return null
  return node.resourceOf(resourceMap)
}

internal fun AppearanceInfo.Resource?.findBooleanProperty(
  name: String,
  defaultValue: Boolean
): Boolean {
  // The default is used only when the property is absent. A present value other than "true" (in
  // any case) gives false.
  return this?.properties?.find { it.name == name }?.value?.toBoolean() ?: defaultValue
}

internal fun AppearanceInfo.Resource?.findTextStyleProperty(
  styleName: String? = null,
  weightName: String? = null,
  defaultValue: Int,
): Int {
  // A null name or a missing property both become the empty string.
  val style = styleName?.let { this.findProperty(it, "") } ?: ""
  val weight = weightName?.let { this.findProperty(it, "") } ?: ""
  // Style types: 0 = normal, 1 = bold, 2 = italic, 3 = bold italic
  return when {
    weight == "bold" && style == "italic" -> 3
    weight == "bold" -> 1
    style == "italic" -> 2
    // Weight "normal" with no style gives 0, but when both are absent the caller's defaultValue is
    // used.
    weight == "normal" || style == "normal" -> 0
    else -> defaultValue
  }
}
