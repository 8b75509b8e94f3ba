/*
 * Maps a ListBorder resource to the colour and width of list dividers; the search selection and
 * free-word search screens share it.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import javax.inject.Inject
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.constants.ComponentPropertyName
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findProperty
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ListBorderAppearance

/**
 * The width must parse as an integer. "abc", "0.5" or a missing value give 1, while "0" gives 0.
 */
class ListBorderAppearanceMapper @Inject constructor() {
    /** A missing resource gives a light grey line of 1 px. */
    fun mapToEntity(resource: AppearanceInfo.Resource?) = ListBorderAppearance(
        color = resource.findColorProperty(ComponentPropertyName.BORDER_COLOR, Color.LTGRAY),
        width = resource.findProperty(ComponentPropertyName.BORDER_WIDTH, "1").toIntOrNull() ?: 1,
    )
}
