/*
 * Builds one radio row for a sort option through the shared radioButton helper. The row is checked
 * when its id is among the section's selected ids.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.item

import android.content.Context
import android.view.View
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel

/** One sort order; a tap makes it the only one chosen. */
class SearchSortItem(
    private val section: QueryParamInfo.Section,
    private val param: QueryParamInfo.SingleSelectionParam,
    private val viewModel: YLEcConnectSearchViewModel,
    private val appearance: SearchViewAppearance,
) {
    fun createView(context: Context): View = radioButton(
        context, param.value.name, viewModel.selectedIds(section).contains(param.value.id), appearance,
    ).apply { setOnClickListener { onClick() } }

    /**
     * Replaces the section's whole selection with this one id, so choosing a sort drops any
     * earlier one.
     */
    fun onClick() = viewModel.setSelectedParam(section, listOf(param.value.id))
}
