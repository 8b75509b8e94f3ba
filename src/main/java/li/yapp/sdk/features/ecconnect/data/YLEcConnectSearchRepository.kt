/*
 * Fetches the search conditions from the query_params endpoint under an API root and maps them.
 * Each section's params become a tree through ChildQueryParamsMapper before SearchItemMapper
 * builds the section. The appearance of the selection lists is mapped alongside.
 */
package li.yapp.sdk.features.ecconnect.data

import io.reactivex.Single
import li.yapp.sdk.features.ecconnect.data.api.mapper.ChildQueryParamsMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.SearchItemMapper
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.model.api.YLService

class YLEcConnectSearchRepository(
    private val service: YLService,
    private val searchItemMapper: SearchItemMapper,
    private val childQueryParamsMapper: ChildQueryParamsMapper,
) {
    /** The search conditions on offer; sections of unknown type are left out. */
    fun getQueryParams(apiBaseUrl: String): Single<QueryParamInfo> =
        service.getEcConnectQueryParams("$apiBaseUrl/query_params").map { json ->
            QueryParamInfo(
                json.sections.orEmpty().mapNotNull {
                    // Children are mapped even for a section that mapToSection then drops.
                    searchItemMapper.mapToSection(it, childQueryParamsMapper.mapToEntity(it.params.orEmpty()))
                },
                searchItemMapper.mapToSelectionAppearance(json.appearance),
            )
        }
}
