/*
 * Reads the FreeWordSearchView screen of the appearance tree for the free-word search. Container
 * gives the background, SearchBox the input field, Text the history text, ListBorder the border
 * and Icon the icon.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import javax.inject.Inject
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.constants.ComponentName
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.screenResources
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance

class FreeWordSearchViewAppearanceMapper @Inject constructor(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val imageAppearanceMapper: ImageAppearanceMapper,
    private val listBorderAppearanceMapper: ListBorderAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val editTextAppearanceMapper: EditTextAppearanceMapper,
) {
    /**
     * Each missing component takes its mapper's defaults, for example a 1 px light grey border.
     */
    fun mapToEntity(
        nodes: List<AppearanceInfo.Node>,
        resourceMap: Map<Int, AppearanceInfo.Resource>,
    ): FreeWordSearchViewAppearance {
        // Names such as Text or Icon are looked up under this screen only, so the same names under
        // other screens do not affect it.
        val resource = nodes.screenResources(ComponentName.FREE_WORD_SEARCH_VIEW, resourceMap)
        return FreeWordSearchViewAppearance(
            background = containerAppearanceMapper.mapToEntity(resource(ComponentName.CONTAINER)),
            searchBox = editTextAppearanceMapper.mapToEntity(resource(ComponentName.SEARCH_BOX)),
            history = textAppearanceMapper.mapToEntity(resource(ComponentName.TEXT)?.properties.orEmpty()),
            border = listBorderAppearanceMapper.mapToEntity(resource(ComponentName.LIST_BORDER)),
            icon = imageAppearanceMapper.mapToEntity(resource(ComponentName.ICON)),
        )
    }
}
