/*
 * Reads the ListView screen of the appearance tree for the product list. Container gives the
 * background, ProductName, ProductSubName and Price give the text styles, Favorite gives the
 * favourite icon, and SearchBox gives the search field.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import javax.inject.Inject
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.constants.ComponentName
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.screenResources
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ListViewAppearance

class ListViewAppearanceMapper @Inject constructor(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val imageAppearanceMapper: ImageAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val editTextAppearanceMapper: EditTextAppearanceMapper,
) {
    fun mapToEntity(
        nodes: List<AppearanceInfo.Node>,
        resourceMap: Map<Int, AppearanceInfo.Resource>,
    ): ListViewAppearance {
        // Lookups are confined to the children of the ListView node.
        val resource = nodes.screenResources(ComponentName.LIST_VIEW, resourceMap)
        // Shared helper for the three text components. A component missing from the screen gives
        // an empty property list and so the text mapper's defaults.
        val text = { name: String -> textAppearanceMapper.mapToEntity(resource(name)?.properties.orEmpty()) }
        return ListViewAppearance(
            background = containerAppearanceMapper.mapToEntity(resource(ComponentName.CONTAINER)),
            name = text(ComponentName.PRODUCT_NAME),
            subName = text(ComponentName.PRODUCT_SUB_NAME),
            price = text(ComponentName.PRICE),
            favoriteIcon = imageAppearanceMapper.mapToEntity(resource(ComponentName.FAVORITE)),
            searchBox = editTextAppearanceMapper.mapToEntity(resource(ComponentName.SEARCH_BOX)),
        )
    }
}
