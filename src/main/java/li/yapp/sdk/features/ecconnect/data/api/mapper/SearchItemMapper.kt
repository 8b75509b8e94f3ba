/*
 * Builds the domain model of the search conditions from query_params data. mapToSection resolves a
 * section's type and title, returning null so the caller can skip unknown types.
 * mapToSelectionAppearance reads the SearchSelectionView screen from the appearance tree through
 * the shared component mappers. The Resources are used only to look up default section titles.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper

import android.content.res.Resources
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectQueryParamsJSON
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ContainerAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ImageAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListBorderAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.PriceTextBoxAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.RadioButtonAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.constants.ComponentName
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.screenResources
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/**
 * Maps the search conditions: sections by type (untitled ones take the type's own title) and the
 * appearance of the selection lists.
 */
class SearchItemMapper @Inject constructor(
    private val resources: Resources,
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val imageAppearanceMapper: ImageAppearanceMapper,
    private val priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    private val listBorderAppearanceMapper: ListBorderAppearanceMapper,
    private val radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
) {
    /** Null for a section of unknown type, which the screen cannot show. */
    fun mapToSection(
        section: YLEcConnectQueryParamsJSON.Section,
        params: List<QueryParamInfo.SingleSelectionParam>,
    ): QueryParamInfo.Section? {
        // Types must match exactly, so "Category" or an empty type returns null.
        val type = TYPES[section.type] ?: return null
        // A non-empty title is kept. Otherwise the type's string resource is used, and MULTIPLE,
        // which has none, falls back to the key: an untitled multiple section keyed color shows
        // color.
        val title = section.title.ifEmpty { DEFAULT_TITLES[type]?.let(resources::getString) ?: section.key }
        return QueryParamInfo.Section(section.key, title, type, params)
    }

    fun mapToSelectionAppearance(info: AppearanceInfo?): SearchSelectionAppearance {
        // A null info gives no nodes and an empty map. Every lookup below then returns null, and
        // each mapper falls back to its defaults, such as a white background, a 1 px light grey
        // border and a dark grey check icon.
        val resource = info?.nodes.orEmpty()
            .screenResources(ComponentName.SEARCH_SELECTION_VIEW, info?.resourceMap.orEmpty())
        // Only the container's background colour and the icon's colour are taken from their mapped
        // appearances.
        return SearchSelectionAppearance(
            SearchSelectionAppearance.List(
                backgroundColor = containerAppearanceMapper.mapToEntity(resource(ComponentName.CONTAINER)).backgroundColor,
                text = textAppearanceMapper.mapToEntity(resource(ComponentName.TEXT)?.properties.orEmpty()),
                border = listBorderAppearanceMapper.mapToEntity(resource(ComponentName.LIST_BORDER)),
                accessoryCheckIconColor = imageAppearanceMapper.mapToEntity(resource(ComponentName.ICON)).color,
            )
        )
    }

    private companion object {
        /**
         * Keys are the raw type strings of the JSON.
         */
        val TYPES = mapOf(
            "category" to QueryParamInfo.Type.CATEGORY,
            "multiple" to QueryParamInfo.Type.MULTIPLE,
            "price" to QueryParamInfo.Type.PRICE,
            "sale" to QueryParamInfo.Type.SALE,
            "sort" to QueryParamInfo.Type.SORT,
        )
        /**
         * MULTIPLE has no entry, so its sections need a title or they show their key.
         */
        val DEFAULT_TITLES = mapOf(
            QueryParamInfo.Type.CATEGORY to R.string.ec_connect_search_category,
            QueryParamInfo.Type.PRICE to R.string.ec_connect_search_price,
            QueryParamInfo.Type.SALE to R.string.ec_connect_search_sale,
            QueryParamInfo.Type.SORT to R.string.ec_connect_search_sort,
        )
    }
}
