/*
 * Reads the SearchView screen of the appearance tree for the search conditions. Container gives
 * the background, SectionTitle and Value the texts, and Icon the accessory icon. PriceTextBox
 * gives the price fields and RadioButton the radio buttons.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import javax.inject.Inject
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.constants.ComponentName
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.screenResources
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance

class SearchViewAppearanceMapper @Inject constructor(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val imageAppearanceMapper: ImageAppearanceMapper,
    private val priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    private val radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
) {
    fun mapToEntity(
        nodes: List<AppearanceInfo.Node>,
        resourceMap: Map<Int, AppearanceInfo.Resource>,
    ): SearchViewAppearance {
        // Lookups stay under the SearchView node, so the Icon or Container of SearchSelectionView
        // do not apply here.
        val resource = nodes.screenResources(ComponentName.SEARCH_VIEW, resourceMap)
        // A missing text component passes an empty property list, which gives the text mapper's
        // defaults.
        val text = { name: String -> textAppearanceMapper.mapToEntity(resource(name)?.properties.orEmpty()) }
        // A missing radio button resource yields black and light grey.
        return SearchViewAppearance(
            background = containerAppearanceMapper.mapToEntity(resource(ComponentName.CONTAINER)),
            sectionTitle = text(ComponentName.SECTION_TITLE),
            value = text(ComponentName.VALUE),
            accessoryIcon = imageAppearanceMapper.mapToEntity(resource(ComponentName.ICON)),
            priceTextBox = priceTextBoxAppearanceMapper.mapToEntity(resource(ComponentName.PRICE_TEXT_BOX)),
            radioButton = radioButtonAppearanceMapper.mapToEntity(resource(ComponentName.RADIO_BUTTON)),
        )
    }
}
