/*
 * Shared property-name keys that the appearance mappers match against AppearanceInfo property
 * names.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.constants

object ComponentPropertyName {
    const val FONT_COLOR: String = "FontColor"
    const val BACKGROUND_COLOR: String = "BackgroundColor"
    const val BORDER_COLOR: String = "BorderColor"
    const val BORDER_WIDTH: String = "BorderWidth"

    const val HIDDEN: String = "Hidden"
}
