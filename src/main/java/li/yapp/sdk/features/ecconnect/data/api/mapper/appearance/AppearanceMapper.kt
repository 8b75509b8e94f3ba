/*
 * Splits the appearance tree into the feature's four screens. Each mapper looks up its own screen
 * node in the same nodes and resource map and falls back to defaults for missing parts.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import javax.inject.Inject
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.EcConnectAppearance

class AppearanceMapper @Inject constructor(
    private val listViewAppearanceMapper: ListViewAppearanceMapper,
    private val detailViewAppearanceMapper: DetailViewAppearanceMapper,
    private val searchViewAppearanceMapper: SearchViewAppearanceMapper,
    private val freeWordSearchViewAppearanceMapper: FreeWordSearchViewAppearanceMapper,
) {
    /** A screen missing from the info gets its default appearance. */
    fun mapToEntity(info: AppearanceInfo): EcConnectAppearance {
        // Null nodes become empty, so every screen gets its defaults.
        val nodes = info.nodes.orEmpty()
        // Read once and shared, because resourceMap rebuilds the map on every access.
        val resourceMap = info.resourceMap
        return EcConnectAppearance(
            listView = listViewAppearanceMapper.mapToEntity(nodes, resourceMap),
            detailView = detailViewAppearanceMapper.mapToEntity(nodes, resourceMap),
            searchView = searchViewAppearanceMapper.mapToEntity(nodes, resourceMap),
            freeWordSearchView = freeWordSearchViewAppearanceMapper.mapToEntity(nodes, resourceMap),
        )
    }
}
