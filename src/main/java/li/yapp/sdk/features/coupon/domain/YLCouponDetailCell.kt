/*
 * Holds what a coupon's detail screen shows. Most of it is constructor values, whose defaults
 * (GONE, empty text, -1, null) leave a part hidden or unset when the builder does not give one.
 * The values that can change while the screen is open are MutableLiveData read through data
 * binding, so the fragment's binding needs a lifecycle owner for them to reach the views.
 * YLCouponDetailUseCase.useCountdownCoupon and YLCouponDetailFragment.showUsedCoupon write into
 * these LiveData directly.
 */
package li.yapp.sdk.features.coupon.domain

import android.view.View
import androidx.lifecycle.MutableLiveData
import java.util.Date
import li.yapp.sdk.util.YLISO8601Date

/**
 * A coupon's detail screen. The values that change while it is shown (expiry, use, countdown) are
 * LiveData; the rest is fixed when the cell is built.
 */
class YLCouponDetailCell(
    val coupon: YLCoupon,
    val margin: IntArray = IntArray(0),
    val imageUrl: String,
    val isImageVisible: Int,
    val placeholder: Int,
    val isPlaceholderVisible: Int,
    val title: String,
    val isTitleVisible: Int,
    val isFavoriteVisible: Int,
    val expiration: YLISO8601Date? = null,
    val subTitle: String = "",
    val validVisibility: Int = View.GONE,
    val expiredVisibility: Int = View.GONE,
    val isUsed: Boolean = false,
    val usedVisibility: Int = View.GONE,
    val termVisibility: Int = View.GONE,
    val termTitle: String = "",
    val termSubTitle: String = "",
    val termDetail: String = "",
    val confirmText: String = "",
    val confirmCancelText: String = "",
    val isCountdown: Boolean = false,
    val isInCountdown: Boolean = false,
    val actionTime: Date? = null,
    val limitationTime: Int = -1,
    val remainSeconds: Int = -1,
    val nowTime: Date? = null,
    val countdownImageUrl: String = "",
    val countdownImageVisibility: Int = View.GONE,
    val remainDetailVisibility: Int = View.GONE,
    val countdownTitle: String = "",
    val countdownTitleVisibility: Int = View.GONE,
    val isQrCoupon: Boolean = false,
    val useButtonEnabled: Boolean = false,
    val designConfig: DesignConfig,
) {
    /**
     * A plain var, not LiveData, so setting it redraws nothing. It stays null until a caller sets
     * it.
     */
    var couponCode: String? = null
    val expirationContainerVisibility = MutableLiveData<Int>()
    val expirationDate = MutableLiveData<String>()
    val usedDate = MutableLiveData<String>()
    val usedLabelText = MutableLiveData<String>()
    val useButtonVisibility = MutableLiveData<Int>()
    /**
     * These start at 1f and 0f so the use button has a defined look before any caller sets them.
     */
    val useButtonAlpha = MutableLiveData(1f)
    val useButtonElevation = MutableLiveData(0f)
    val countdownRemain = MutableLiveData<String>()
    val countdownVisibility = MutableLiveData<Int>()
    /**
     * The only visibility here with a starting value: GONE until a caller sets it.
     */
    val startDateWaitTextVisibility = MutableLiveData(View.GONE)
    val closeVisibility = MutableLiveData<Int>()

    class DesignConfig(
        val confirmTitleColor: Int = 0,
        val titleBgColor: Int = 0,
        val titleTextColor: Int = 0,
        val titleDateTextColor: Int = 0,
        val expirationBackgroundColor: Int = 0,
        val subTitleColor: Int = 0,
        val expirationLongDateColor: Int = 0,
        val expirationShortDateColor: Int = 0,
        val usedDateColor: Int = 0,
        val termColor: Int = 0,
        val tintColor: Int = 0,
        val tintTextColor: Int = 0,
        val usedLabelColor: Int = 0,
        val usedLabelBackgroundColor: Int = 0,
        val countdownTitleColor: Int = 0,
        val useButtonColor: Int = 0,
        val countdownActiveColor: Int = 0,
        val countdownDoneColor: Int = 0,
        val informationColor: Int = 0,
    ) {
        // The two colours that can change on screen. useCountdownCoupon sets countdownTimeColor
        // when a countdown starts.
        val expirationDateColor = MutableLiveData<Int>()
        val countdownTimeColor = MutableLiveData<Int>()
    }
}
