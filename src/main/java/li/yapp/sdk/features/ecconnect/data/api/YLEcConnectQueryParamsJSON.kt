/*
 * Payload of the query_params request, read by YLEcConnectSearchRepository.
 */
package li.yapp.sdk.features.ecconnect.data.api

/** Search conditions: sections of params (categories nest their children), with their appearance. */
data class YLEcConnectQueryParamsJSON(
    val sections: List<Section>? = null,
    val appearance: AppearanceInfo? = null,
) {
    /**
     * type selects the section kind in SearchItemMapper; an unknown value drops the section.
     */
    data class Section(
        val key: String = "",
        val title: String = "",
        val type: String = "",
        val params: List<Param>? = null,
    )

    data class Param(val id: String = "", val name: String = "", val children: List<Param>? = null)
}
