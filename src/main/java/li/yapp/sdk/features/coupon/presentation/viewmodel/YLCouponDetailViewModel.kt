/*
 * Drives the coupon detail screen. It holds the cell the layout shows as LiveData, loads that cell
 * through the use case, and tells the screen what to show through a Callback. initViews fills a
 * placeholder cell from values the screen already has. reloadData, which needs requestUrl set,
 * then replaces that cell with the loaded one and sets the use mode, the favorite icon and the
 * timers. Two RxJava interval timers tick once a second on the main thread: one rewrites the
 * expiration text of a coupon counted by remaining time, and the other drives the countdown after
 * a coupon is used. Use, favorite and QR actions call the use case or the coupon and publish
 * events on EventSingleton.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.handlers.FavoriteErrorHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import li.yapp.sdk.R
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCouponUsedEvent
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase
import li.yapp.sdk.util.YLNetworkUtil
import li.yapp.sdk.util.YLStringUtil

/**
 * Takes the application for string resources, the clipboard and network checks, and the use case
 * that loads and uses coupons.
 */
class YLCouponDetailViewModel(application: Application, val useCase: YLCouponDetailUseCase) : AndroidViewModel(application) {

    companion object {
        /**
         * Time units for splitting a duration; secondsInMinute is also used as the
         * minutes-per-hour modulo in the minute calculations.
         */
        private const val secondsInHour = 3600

        private const val hoursInDay = 24

        private const val secondsInMinute = 60

        /**
         * Publishes a used-coupon event on EventSingleton; useCoupon launches the same event
         * directly.
         */
        suspend fun notifyCouponUsed(coupon: YLCoupon) = EventSingleton.usedCoupon.produceEvent(YLCouponUsedEvent(coupon))

        /**
         * Publishes a favorites-saved event; onFavoriteClick calls it from viewModelScope after
         * each successful favorite save.
         */
        suspend fun notifyFavoriteChanged() = EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent())
    }

    /**
     * The single cell the layout binds to. The timers and useCoupon update its nested LiveData
     * fields (expiration text, countdown text, used date) in place, and only initViews and
     * reloadData replace the cell itself.
     */
    val couponData = MutableLiveData<YLCouponDetailCell>()

    val informationCells = MutableLiveData<List<YLCouponDetailInformationCell>>()

    private var countdownTimer: Disposable? = null

    /**
     * Seconds left of a countdown coupon, taken from remainSeconds while it is counting or from
     * limitationTime otherwise; startCountdown takes one off per tick until it reaches zero.
     */
    private var countdownSeconds = 0

    /**
     * True once the confirmation has been shown, so the next use tap acts on the coupon;
     * onNotUseClick resets it.
     */
    private var confirmationShown = false

    /**
     * The remaining seconds last shown by startCountdown; this value also decides whether the next
     * tick is scheduled.
     */
    private var remainingSeconds = 0

    var contentName: String? = null

    private var expirationTimer: Disposable? = null

    /**
     * End of validity from the loaded cell; when it is null, startCountdown treats the coupon as
     * expired once countdownSeconds is used up.
     */
    private var expirationDate: Date? = null

    /**
     * Set from the cell's isCountdown. When true, a use goes straight to useCoupon here instead of
     * through the screen, and a successful use starts the countdown.
     */
    var useCouponDirectly = false

    /**
     * Blocks repeated taps in onUseClick; reloadData resets it from the cell.
     */
    var useButtonEnabled = true

    private var expired = false

    var requestUrl: String? = null

    // qr scan
    var useWithQrCode: Boolean = false
    /**
     * The coupon id and the scanned code joined by a hyphen; sent as the use event label for QR
     * coupons.
     */
    var qrCodeValue: String = ""

    /**
     * Fallback analytics category used when contentName is null or empty.
     */
    var pendingCode: String? = null
    var skipResume: Boolean = false

    /**
     * Implemented by the screen; every call goes through the nullable callback, so calls made
     * while it is null are dropped.
     */
    interface Callback {
        fun startTransitionAnimation()

        fun switchFavorite(isFavorite: Boolean)

        fun downloadImage(url: String)

        fun createViews()

        fun finish()

        fun sendScreen(title: String, id: String?)

        fun showConfirmation()

        fun hideConfirmation()

        fun showNetworkWarning()

        fun showErrorSnackbar()

        fun showCopyMessage()

        fun showUsedCoupon()

        fun showCountdownCoupon()

        fun useCoupon()

        fun useCountdownCoupon()

        fun showUseErrorMessage()

        fun showFavoriteErrorMessage()

        fun showQrCodeReader()

        fun showInvalidQrMessage()

        fun sendUseEvent(category: String, label: String, couponId: String?, couponTitle: String)

        fun sendFavoriteEvent(category: String, couponId: String?, couponTitle: String)
    }

    var callback: Callback? = null

    /**
     * update expiration date
     * @param remainingTimeMs ミリ秒
     */
    fun updateExpirationDate(remainingTimeMs: Long) {
        // Splits the milliseconds into parts. For example, 90,061,000 ms gives 1 day, 25 % 24 = 1
        // hour, 1,501 % 60 = 1 minute and 90,061 % 60 = 1 second.
        val remainingDays = remainingTimeMs / (1_000 * secondsInHour * hoursInDay)
        val remainingHours = (remainingTimeMs / (1_000 * secondsInHour)) % hoursInDay
        val remainingMinutes = (remainingTimeMs / (1_000 * secondsInMinute)) % secondsInMinute
        val remainingSeconds = (remainingTimeMs / 1_000) % secondsInMinute

        // A day or more uses the day format and the long-date color; less than a day drops the day
        // count and switches to the short-date color.
        if (remainingDays > 0) {
            couponData.value?.expirationDate?.value = getApplication<Application>().getString(R.string.coupon_detail_remain_day, remainingDays, remainingHours, remainingMinutes, remainingSeconds)
            couponData.value?.designConfig?.expirationDateColor?.value = couponData.value?.designConfig?.expirationLongDateColor
        } else {
            couponData.value?.expirationDate?.value = getApplication<Application>().getString(R.string.coupon_remain_hours, remainingHours, remainingMinutes, remainingSeconds)
            couponData.value?.designConfig?.expirationDateColor?.value = couponData.value?.designConfig?.expirationShortDateColor
        }
    }

    /**
     * start coundown
     */
    fun startCountdown() {
        // The text update runs only while expired is false; the rescheduling after this block runs
        // either way.
        if (!expired) {
            val currentTimeMilliSeconds = Date().time
            val thisExpiredDateMilliSeconds = (expirationDate?.time ?: -1)
            // A running countdown takes priority over the expiration date. The post-decrement
            // yields the current value, so with countdownSeconds at 5 this tick shows 5 and leaves
            // 4.
            remainingSeconds = if (countdownSeconds > 0) {
                // counts down one second a tick
                countdownSeconds--
            } else if (currentTimeMilliSeconds >= thisExpiredDateMilliSeconds) {
                // expired
                disposeExpirationTimer()
                // Returning here also skips disposeCountdown and the rescheduling below.
                return
            } else {
                ((thisExpiredDateMilliSeconds - currentTimeMilliSeconds) / 1_000).toInt()
            }

            // For example, 3,725 remaining seconds gives 0 days, 1 hour, 2 minutes and 5 seconds,
            // which uses the hours format; the days format shows only the day count.
            val remainingDays = remainingSeconds / (secondsInHour * hoursInDay)
            val remainingHours = (remainingSeconds / secondsInHour) % hoursInDay
            val remainingMinutes = (remainingSeconds / secondsInMinute) % secondsInMinute
            val restSeconds = remainingSeconds % secondsInMinute

            couponData.value?.countdownRemain?.value = if (remainingDays > 0) {
                String.format(getApplication<Application>().getString(R.string.coupon_detail_countdown_timer_days, remainingDays))
            } else {
                String.format(getApplication<Application>().getString(R.string.coupon_detail_countdown_timer_hours, remainingHours, remainingMinutes, restSeconds))
            }
        }

        // Each call replaces the previous interval with a fresh one, so the timer acts as a
        // one-second step that calls this method again.
        disposeCountdown()

        val remainingDays = remainingSeconds / (secondsInHour * hoursInDay)
        // Scheduling stops only when countdownSeconds is -1 and at least a full day remains, which
        // leaves the days text as it is.
        if (countdownSeconds != -1 || remainingDays <= 0) {
            countdownTimer = Observable.interval(1, TimeUnit.SECONDS).onTerminateDetach()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        startCountdown()
                    }) {
                    }
        }
    }

    /**
     * view modelの初期化
     *
     * @param title       クーポンタイトル
     */
    fun initViews(
        imageUrl: String?,
        imageResourceId: Int?,
        imageTitleColor: Int?,
        titleBackgroundColor: Int?,
        title: String?,
        titleColor: Int?,
        isFavorite: Boolean?,
        favoriteVisibility: Int?,
        closeVisibility: Int,
    ) {
        val isImageVisible: Int
        // Without an image URL there is nothing to download, so the transition animation starts at
        // once; otherwise the screen is asked to download the image.
        if (imageUrl.isNullOrEmpty()) {
            isImageVisible = View.GONE
            callback?.startTransitionAnimation()
        } else {
            isImageVisible = View.VISIBLE
            callback?.downloadImage(imageUrl)
        }

        val isPlaceholderVisible: Int
        val isTitleVisible: Int
        // The placeholder drawable shows only when a resource id is given and there is no URL.
        // Otherwise the title shows if it is non-empty, and neither shows for an empty title.
        if (imageResourceId != null && imageUrl.isNullOrEmpty()) {
            isPlaceholderVisible = View.VISIBLE
            isTitleVisible = View.GONE
        } else {
            if (title.isNullOrEmpty()) {
                isTitleVisible = View.GONE
                isPlaceholderVisible = View.GONE
            } else {
                isPlaceholderVisible = View.GONE
                isTitleVisible = View.VISIBLE
            }
        }

        // A null visibility hides the favorite button, and the icon state is sent only when the
        // button is visible; a null isFavorite counts as not favorite.
        val isFavoriteVisible = favoriteVisibility ?: View.GONE
        if (isFavoriteVisible == View.VISIBLE) {
            if (isFavorite == true) {
                callback?.switchFavorite(true)
            } else {
                callback?.switchFavorite(false)
            }
        }

        val config = YLCouponDetailCell.DesignConfig(
            titleBgColor = titleBackgroundColor ?: 0,
            titleTextColor = titleColor ?: 0,
            titleDateTextColor = imageTitleColor ?: 0,
        )
        // Builds a placeholder cell with a blank coupon (null id) until reloadData supplies the
        // real one. Null colors become 0, and a missing drawable falls back to bg_coupon_01.
        val cell = YLCouponDetailCell(
            coupon = YLCoupon(null, null, false, 0L, 0L, false),
            imageUrl = imageUrl ?: "",
            isImageVisible = isImageVisible,
            placeholder = imageResourceId ?: R.drawable.bg_coupon_01,
            isPlaceholderVisible = isPlaceholderVisible,
            title = title ?: "",
            isTitleVisible = isTitleVisible,
            isFavoriteVisible = isFavoriteVisible,
            designConfig = config
        )
        // The expiration, used date, use button and countdown stay hidden and empty until loaded
        // data fills them.
        cell.expirationContainerVisibility.value = View.GONE
        cell.expirationDate.value = ""
        cell.usedDate.value = ""
        cell.useButtonVisibility.value = View.GONE
        cell.countdownRemain.value = ""
        cell.countdownVisibility.value = View.GONE
        cell.closeVisibility.value = closeVisibility
        couponData.value = cell
    }

    /**
     * InformationのDisposeをする
     */
    fun disposeExpirationTimer() {
        expirationTimer?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * タイマーのDisposeをする
     */
    private fun disposeCountdown() {
        countdownTimer?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    fun onCloseClick() {
        callback?.finish()
    }

    fun onCopyClick() {
        // Nothing is copied or shown when the cell or its coupon code is null.
        couponData.value?.couponCode?.let {
            YLStringUtil.copyToClipboard(getApplication(), it)
            callback?.showCopyMessage()
        }
    }

    /**
     * Stops both interval timers so they no longer write to the cell after the view is gone.
     */
    fun onDestroyView() {
        disposeExpirationTimer()
        disposeCountdown()
    }

    fun onFavoriteClick() {
        couponData.value?.apply {
            Log.d("YLCouponDetailViewModel", "[switchFavorite] cell=$this")
            // Reads the stored state and saves the opposite; the outer chain updates the icon
            // without waiting for that save.
            coupon.isFavorite()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                // Saves the flipped state; an error sets the icon back.
                // The same logic as FavoriteConsumer's kind 1 and TaggedDispatcher's tag 5, which
                // stay out of the build.
                .doOnSuccess { isFavorite ->
                    coupon.setFavorite(!isFavorite)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The analytics event is sent only when a coupon becomes a favorite,
                            // using eventCategory and an empty id when the coupon id is null.
                            if (!isFavorite) {
                                callback?.sendFavoriteEvent(eventCategory(), coupon.id ?: "", title)
                            }
                            viewModelScope.launch { notifyFavoriteChanged() }
                        }, FavoriteErrorHandler(this@YLCouponDetailViewModel, isFavorite, this))
                }
                // the icon shows the state just saved
                .map { !it }
                .subscribe({ isFavorite ->
                    callback?.switchFavorite(isFavorite)
                    // When the new state is favorite, a save-done event is also published here
                    // regardless of the save's result, in addition to the one from
                    // notifyFavoriteChanged.
                    if (isFavorite) {
                        GlobalScope.launch {
                            EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent())
                        }
                    }
                }) {
                }
        }
    }

    fun onUseClick() {
        // Ignores taps while disabled. The flag is cleared here and set again only by the
        // first-tap branch or by reloadData.
        if (!useButtonEnabled) {
            return
        }
        useButtonEnabled = false

        // On the second tap, QR coupons open the reader, direct coupons are used here, and other
        // coupons are handed to the screen's useCoupon.
        if (confirmationShown) {
            if (useWithQrCode) {
                callback?.showQrCodeReader()
            } else if (useCouponDirectly) {
                useCoupon()
            } else {
                callback?.useCoupon()
            }
        } else {
            callback?.showConfirmation()
            // the confirming second tap uses the coupon
            useButtonEnabled = true
        }
        // Set on both paths, so after the confirmation the next tap takes the use branch.
        confirmationShown = true
    }

    fun onNotUseClick() {
        // Hides the confirmation only if it was shown; the reset makes the next use tap show it
        // again.
        if (confirmationShown) {
            callback?.hideConfirmation()
        }
        confirmationShown = false
    }

    /**
     * データのリロード
     */
    fun reloadData() {
        // Connectivity is checked once, before the request; when offline, the warning still shows
        // after a successful load.
        val isOnline = YLNetworkUtil.isOnline(getApplication())
        // Nothing loads while requestUrl is null.
        requestUrl?.let {
            useCase.reloadData(it)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    if (!isOnline) {
                        callback?.showNetworkWarning()
                    }
                    // The detail data fills the screen and its timers.
                    val cell = data.couponCell
                    couponData.value = cell
                    informationCells.value = data.informationCells
                    contentName = data.title
                    useButtonEnabled = cell.useButtonEnabled
                    useCouponDirectly = cell.isCountdown
                    useWithQrCode = cell.isQrCoupon
                    expirationDate = cell.expiration?.date
                    // A coupon that is already counting resumes from its remaining seconds;
                    // otherwise the full limitation time is kept ready for startCountdown after
                    // use.
                    countdownSeconds = if (cell.isInCountdown) cell.remainSeconds else cell.limitationTime
                    callback?.switchFavorite(data.isFavorite)
                    callback?.sendScreen(data.title ?: "", data.id)
                    // On load, only a countdown coupon that is still counting and not yet used
                    // resumes ticking.
                    if (cell.isCountdown && cell.isInCountdown && !cell.isUsed) {
                        startCountdown()
                    }
                    // Disposing first keeps repeated reloads from stacking expiration timers.
                    disposeExpirationTimer()
                    if (cell.coupon.type == YLCoupon.Type.REMAIN && !cell.isUsed) {
                        // one tick is one second (the logic of FavoriteConsumer's kind 2)
                        var remainingMillis = cell.coupon.remain
                        // The first update comes one second after load. For a remain of 3,500 ms,
                        // the ticks show 2,500, 1,500 and 500 ms, and the next tick, at -500,
                        // stops the timer.
                        expirationTimer = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                remainingMillis -= 1000L
                                if (remainingMillis < 0L) disposeExpirationTimer() else updateExpirationDate(remainingMillis)
                            }
                    }
                    // createViews runs last, after every field above has been set.
                    callback?.createViews()
                }) {
                    callback?.showErrorSnackbar()
                }
        }
    }

    fun useCoupon() {
        // Before reloadData, this is the blank coupon from initViews, whose null id is sent as an
        // empty string.
        val coupon = couponData.value?.coupon
        coupon?.let {
            val couponId = it.id ?: ""
            useCase.useCoupon(couponId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The use event, the used state and date; a coupon used directly starts its
                    // countdown instead. The logic of TaggedDispatcher's tag 4, out of the build.
                    callback?.sendUseEvent(eventCategory(), if (useWithQrCode) qrCodeValue else couponId, couponId, couponData.value?.title ?: "")
                    val date = Date()
                    it.setUsed(true)
                    it.setLastusedDate(date)
                    // The used date is formatted with the coupon_used_date_format pattern in the
                    // default locale.
                    couponData.value?.usedDate?.value = SimpleDateFormat(getApplication<Application>().getString(R.string.coupon_used_date_format)).format(date)
                    // A direct coupon records its countdown through the use case and starts
                    // ticking from countdownSeconds, then returns before showUsedCoupon and the
                    // used-coupon event.
                    if (useCouponDirectly) {
                        callback?.useCountdownCoupon()
                        couponData.value?.let { cell -> useCase.useCountdownCoupon(cell) }
                        startCountdown()
                        return@subscribe
                    }
                    callback?.showUsedCoupon()
                    GlobalScope.launch {
                        EventSingleton.usedCoupon.produceEvent(YLCouponUsedEvent(it))
                    }
                }) {
                    callback?.showUseErrorMessage()
                }
        }
    }

    /** The category of the analytics events: the content name, else the pending code. */
    private fun eventCategory(): String = if (contentName.isNullOrEmpty()) pendingCode ?: "" else contentName ?: ""

    fun useQrCoupon(url: String) {
        Log.d("YLCouponDetailViewModel", "[useQrCoupon] url=$url")
        // The URL fragment is the scanned code, and the URL path must occur inside the current
        // coupon id.
        val qrUri = Uri.parse(url)
        val qrCode = qrUri.fragment
        if (qrCode.isNullOrEmpty()) {
            callback?.showInvalidQrMessage()
            return
        }

        val currentCode = couponData.value?.coupon?.id
        val currentPath = qrUri.path
        // For a path of /p1 and a fragment of k9, a coupon id containing /p1, such as x/p1, passes
        // and gives qrCodeValue x/p1-k9. A missing path, a null id or no match shows the invalid
        // message.
        if (currentPath.isNullOrEmpty() || currentCode == null || !currentCode.contains(currentPath)) {
            callback?.showInvalidQrMessage()
        } else {
            qrCodeValue = "${currentCode}-${qrCode}"
            // Follows the same split as the confirmed use tap: direct coupons are used here, and
            // others go through the screen.
            if (useCouponDirectly) {
                useCoupon()
            } else {
                callback?.useCoupon()
            }
        }
    }
}
