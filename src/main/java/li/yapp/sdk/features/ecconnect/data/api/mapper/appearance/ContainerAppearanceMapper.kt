/*
 * Maps a Container resource to background colour, border colour and border width; several screen
 * mappers use it for their backgrounds.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import javax.inject.Inject
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.constants.ComponentPropertyName
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findProperty
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ContainerAppearance

/**
 * The width must be a plain integer. "2" gives 2, while "2px", "1.5" or an absent property all
 * give 0.
 */
class ContainerAppearanceMapper @Inject constructor() {
    /** A missing resource gives a white box without border. */
    fun mapToEntity(resource: AppearanceInfo.Resource?) = ContainerAppearance(
        backgroundColor = resource.findColorProperty(ComponentPropertyName.BACKGROUND_COLOR, Color.WHITE),
        borderColor = resource.findColorProperty(ComponentPropertyName.BORDER_COLOR, Color.TRANSPARENT),
        borderWidth = resource.findProperty(ComponentPropertyName.BORDER_WIDTH, "0").toIntOrNull() ?: 0,
    )
}
