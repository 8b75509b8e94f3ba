/*
 * Maps an icon resource to its tint and visibility, reading Color and the shared Hidden flag.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import javax.inject.Inject
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.constants.ComponentPropertyName
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findBooleanProperty
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ImageAppearance

/**
 * Visibility inverts Hidden: an absent or false Hidden shows the icon, and true hides it.
 */
class ImageAppearanceMapper @Inject constructor() {
    /** The icon's tint; a missing resource gives a visible dark grey icon. */
    fun mapToEntity(resource: AppearanceInfo.Resource?) = ImageAppearance(
        color = resource.findColorProperty(COLOR, Color.DKGRAY),
        isVisible = !resource.findBooleanProperty(ComponentPropertyName.HIDDEN, false),
    )

    private companion object {
        // Icons read their tint from Color rather than from the background or font colour names.
        const val COLOR = "Color"
    }
}
