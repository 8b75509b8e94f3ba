/*
 * Converts query param JSON into nested SingleSelectionParam entities.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper

import javax.inject.Inject
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectQueryParamsJSON
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

class ChildQueryParamsMapper @Inject constructor() {
    /** Maps params with their children, at any depth. */
    fun mapToEntity(params: List<YLEcConnectQueryParamsJSON.Param>): List<QueryParamInfo.SingleSelectionParam> =
        params.map {
            // Each level recurses on its children. A null or empty children list gives an empty
            // list, so a category with one subcategory yields two levels, the second with an empty
            // list.
            QueryParamInfo.SingleSelectionParam(
                QueryParamInfo.Value(it.id, it.name),
                mapToEntity(it.children.orEmpty()),
            )
        }
}
