/*
 * Row model for the search list: the values to display, their colours and sizes, and a click
 * callback reached only through onClick.
 */
package li.yapp.sdk.features.news.domain.entity

import li.yapp.sdk.model.gson.YLLink

/** A row of the news search: its image and title; a tap opens the entry. */
class YLPrSearchCell(
    val title: String,
    val imageUrl: String,
    val link: YLLink?,
    val designConfig: DesignConfig,
    private val clickListener: () -> Unit,
) {
    /**
     * The callback itself stays private; callers can only trigger it.
     */
    fun onClick() = clickListener()

    data class DesignConfig(
        val backgroundColor: Int,
        val borderColor: Int,
        val titleColor: Int,
        val labelColor: Int,
        val height: Int,
        val imageCornerRadius: Float,
    )
}
