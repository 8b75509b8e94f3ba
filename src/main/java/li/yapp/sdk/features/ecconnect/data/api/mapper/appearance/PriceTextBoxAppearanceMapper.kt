/*
 * Maps one PriceTextBox resource to both a container and a text appearance, so a background colour
 * and a font setting can sit in the same property list.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import javax.inject.Inject
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.PriceTextBoxAppearance

class PriceTextBoxAppearanceMapper @Inject constructor(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
) {
    /** The box and its text read the same resource. */
    fun mapToEntity(resource: AppearanceInfo.Resource?) = PriceTextBoxAppearance(
        container = containerAppearanceMapper.mapToEntity(resource),
        text = textAppearanceMapper.mapToEntity(resource?.properties.orEmpty()),
    )
}
