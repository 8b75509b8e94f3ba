/*
 * Maps a SearchBox resource to a text field appearance. The text style comes from its properties
 * through TextAppearanceMapper, with a white background and a grey placeholder when these are
 * missing.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import javax.inject.Inject
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.constants.ComponentPropertyName
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.EditTextAppearance

class EditTextAppearanceMapper @Inject constructor(
    private val textAppearanceMapper: TextAppearanceMapper,
) {
    /**
     * A null resource passes an empty property list to TextAppearanceMapper.
     */
    fun mapToEntity(resource: AppearanceInfo.Resource?) = EditTextAppearance(
        text = textAppearanceMapper.mapToEntity(resource?.properties.orEmpty()),
        backgroundColor = resource.findColorProperty(ComponentPropertyName.BACKGROUND_COLOR, Color.WHITE),
        placeholderColor = resource.findColorProperty(PLACEHOLDER_COLOR, Color.GRAY),
    )

    private companion object {
        const val PLACEHOLDER_COLOR = "PlaceholderColor"
    }
}
