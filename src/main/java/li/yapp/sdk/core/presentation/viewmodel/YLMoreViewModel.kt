/*
 * Keeps the entries for the list and hands the entry at a clicked position to onSelect; a position
 * outside the list is ignored.
 */
package li.yapp.sdk.core.presentation.viewmodel

import li.yapp.sdk.model.YLRouteitem

/** The list of the "More" tab: the entries that did not fit in the tab bar. */
class YLMoreViewModel(
    val items: List<YLRouteitem>,
    private val onSelect: (YLRouteitem) -> Unit,
) {
    fun onItemClick(position: Int) {
        items.getOrNull(position)?.let(onSelect)
    }
}
