/*
 * Binding model for one product in the grid: title, subTitle, price and taxText read through to
 * the product, while clicks and favourite toggles pass the cell itself to the Callback, which then
 * acts on product, isFavorite and isEcConnectLite.
 */
package li.yapp.sdk.features.ecconnect.presentation.model

import android.view.View
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo

/** A product of the list grid; Lite shops show no favourite switch. */
class YLEcConnectCell(
    val product: ProductSummaryInfo,
    val isEcConnectLite: Boolean,
    val isFavorite: Boolean,
    private val callback: Callback,
) {
    val title: String get() = product.name
    val subTitle: String get() = product.subName
    val price: String get() = product.price
    val taxText: String get() = product.taxText

    fun onClickItem(view: View) = callback.onClickItem(this)

    fun changeFavoriteStatus() = callback.onChangeFavorite(this)

    interface Callback {
        fun onClickItem(cell: YLEcConnectCell)
        fun onChangeFavorite(cell: YLEcConnectCell)
    }
}
