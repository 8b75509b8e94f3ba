/*
 * Maps a RadioButton resource to the colours of selected and unselected buttons, black and light
 * grey by default.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import javax.inject.Inject
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.RadioButtonAppearance

class RadioButtonAppearanceMapper @Inject constructor() {
    fun mapToEntity(resource: AppearanceInfo.Resource?) = RadioButtonAppearance(
        activeColor = resource.findColorProperty(ACTIVE_COLOR, Color.BLACK),
        inactiveColor = resource.findColorProperty(INACTIVE_COLOR, Color.LTGRAY),
    )

    private companion object {
        // Property names specific to radio buttons.
        const val ACTIVE_COLOR = "ActiveColor"
        const val INACTIVE_COLOR = "InactiveColor"
    }
}
