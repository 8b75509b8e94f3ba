/*
 * Holds what one row of the coupon list shows. Values fixed by the feed are constructor
 * properties, and values the row can change later are MutableLiveData that YLCouponAdapter
 * observes. The adapter's observers skip null, so a LiveData that has no value yet leaves its view
 * as inflated. DesignConfig splits the row's colours the same way.
 */
package li.yapp.sdk.features.coupon.domain

import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.model.gson.YLLink

/**
 * One coupon of the list. The values that change after the cell is built are LiveData.
 */
class YLCouponCell(
    val coupon: YLCoupon,
    val margin: IntArray,
    val favoriteImageUnselected: String,
    val favoriteImageSelected: String,
    val isCountdown: Boolean,
    val isInCountdown: Boolean,
    val remainSeconds: Int,
    val usedText: String,
    val expiredText: String,
    val isRegistrationRequired: Boolean,
    val links: List<YLLink>,
    val link: YLLink,
    val designConfig: DesignConfig,
) {
    val imageUrl = MutableLiveData<String>()
    val imageVisibility = MutableLiveData<Int>()
    val textOnlyImageId = MutableLiveData<Int>()
    val textOnlyImageVisibility = MutableLiveData<Int>()
    val title = MutableLiveData<String>()
    val titleVisibility = MutableLiveData<Int>()
    val favoriteVisibility = MutableLiveData<Int>()
    /**
     * Starts at false so the favourite icon has a state before YLCouponViewModel.loadFavorite
     * reads the stored one. onFavoriteClick flips this value before the save finishes.
     */
    val isFavorite = MutableLiveData(false)
    val expirationDateLabel = MutableLiveData<String>()
    val expirationDate = MutableLiveData<String>()
    val usedDate = MutableLiveData<String>()
    val usedVisibility = MutableLiveData<Int>()
    val usedLabelText = MutableLiveData<String>()
    /**
     * The adapter shows or hides the row's mask view with this and colours it from
     * designConfig.maskColor.
     */
    val maskVisibility = MutableLiveData<Int>()
    val registrationVisibility = MutableLiveData<Int>()

    class DesignConfig(
        val expirationColor: Int,
        val expirationShortTimeColor: Int,
        val usedMaskColor: Int,
        val registrationMaskColor: Int,
    ) {
        // Unlike the constructor colours, these are LiveData, so they can be set after the config
        // is built. The adapter applies each one as it arrives.
        val titleBackgroundColor = MutableLiveData<Int>()
        val titleColor = MutableLiveData<Int>()
        val titleNoImageColor = MutableLiveData<Int>()
        val expirationBackgroundColor = MutableLiveData<Int>()
        val expirationLabelColor = MutableLiveData<Int>()
        val expirationDateColor = MutableLiveData<Int>()
        val usedLabelColor = MutableLiveData<Int>()
        val usedDateColor = MutableLiveData<Int>()
        val maskColor = MutableLiveData<Int>()
        val registrationBackgroundColor = MutableLiveData<Int>()
        val registrationMessageColor = MutableLiveData<Int>()
        val registrationLinkColor = MutableLiveData<Int>()
    }
}
