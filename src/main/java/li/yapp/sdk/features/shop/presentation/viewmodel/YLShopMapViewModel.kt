/*
 * Holds the cells shown on the shop map and decides whether the card pager or the empty message is
 * visible; the two are always opposite. YLShopMapFragment sets the cells, reads them by index, and
 * reports each camera move with its zoom and visible bounds.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell

/** The shops on the map, one card each; the empty message shows when none lies in the region seen. */
class YLShopMapViewModel : ViewModel() {
    var cells: List<YLShopListCell> = emptyList()
        private set

    /** The zoom the map was last left at. */
    var zoom = 15

    val emptyMessageVisibility = MutableLiveData(View.GONE)
    val shopListVisibility = MutableLiveData(View.VISIBLE)

    fun setCells(cells: List<YLShopListCell>?) {
        this.cells = cells.orEmpty()
        // No cells, whether null or empty, shows the message at once.
        showEmptyMessage(this.cells.isEmpty())
    }

    fun getCell(index: Int): YLShopListCell? = cells.getOrNull(index)

    fun refreshRegion(zoom: Int, bounds: LatLngBounds) {
        this.zoom = zoom
        // The message shows when no shop's position lies inside the visible bounds, for example
        // after panning away from every pin. The cards return when one comes back into view.
        showEmptyMessage(cells.none { bounds.contains(LatLng(it.latitude, it.longitude)) })
    }

    private fun showEmptyMessage(show: Boolean) {
        emptyMessageVisibility.value = if (show) View.VISIBLE else View.GONE
        shopListVisibility.value = if (show) View.GONE else View.VISIBLE
    }
}
