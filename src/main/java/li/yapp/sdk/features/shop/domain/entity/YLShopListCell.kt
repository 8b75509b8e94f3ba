/*
 * Holds one shop row plus its tap hook. onShopCellClick forwards the row to onClick, which the
 * screen sets and which is null until then, so an earlier tap does nothing. All rows of a list
 * share one DesignConfig, so a colour set in its LiveData reaches every row holding it.
 */
package li.yapp.sdk.features.shop.domain.entity

import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * A shop row: [section] is the index of its section among those shown, [sectionIndex] its place in
 * that section. [distanceString] is how far it is from the device (or, near a shop, from that shop).
 */
class YLShopListCell(
    val id: String,
    val name: String,
    val info: String,
    val imageUrl: String?,
    val link: String,
    val latitude: Double,
    val longitude: Double,
    val section: Int,
    val sectionIndex: Int,
    val analyticsEvent: YLAnalyticsEvent?,
    val designConfig: DesignConfig,
    val distanceString: String,
    var isFavorite: Boolean,
) {
    /**
     * Rows without an id show no favourite control, and the use case never looks up favourites for
     * them.
     */
    val showFavorite get() = id.isNotEmpty()

    /** Set by the screen: what a tap on the row does. */
    var onClick: ((YLShopListCell) -> Unit)? = null

    fun onShopCellClick() {
        onClick?.invoke(this)
    }

    /** The list's colours, shared by its rows. */
    class DesignConfig {
        val listNameColor = MutableLiveData<Int>()
        val listInfoColor = MutableLiveData<Int>()
        val listDistanceColor = MutableLiveData<Int>()
        val listBorderColor = MutableLiveData<Int>()
        val listBackgroundColor = MutableLiveData<Int>()
    }
}
