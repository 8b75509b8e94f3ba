/*
 * Supplies the coupon detail screen's data and its state changes. reloadData maps the repository's
 * detail response into YLCouponDetailData, and useCoupon passes a use on to the repository. The
 * other methods decide or set what the cell shows. Nothing here subscribes, so callers choose the
 * threads.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import app.callbacks.ActionFunction
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.view.View
import io.reactivex.Completable
import io.reactivex.Single
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailData
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell
import li.yapp.sdk.util.YLISO8601Date

/**
 * Uses the Application only as a Context, kept in context.
 */
class YLCouponDetailUseCase(application: Application, val repository: YLCouponDetailRepository) {
    val context: Context = application

    /** The detail of url; fails when the coupon is disabled. */
    fun reloadData(url: String): Single<YLCouponDetailData> = repository.getCouponDetail(url).map { ActionFunction(this).apply(it) as YLCouponDetailData }

    /**
     * Returns only the repository's Completable and does not touch the cell's LiveData.
     */
    fun useCoupon(couponId: String): Completable = repository.useCoupon(couponId)

    /** A countdown coupon just used: its countdown shows and its use button goes. */
    fun useCountdownCoupon(cell: YLCouponDetailCell) {
        // The cell's LiveData are set through value, which LiveData allows only on the main
        // thread.
        cell.countdownVisibility.value = View.VISIBLE
        cell.useButtonVisibility.value = View.GONE
        cell.designConfig.countdownTimeColor.value = COLOR_DETAIL_REMAIN_ACTIVE
    }

    /**
     * Whether a running countdown is shown: a QR coupon always, any other when it has an image or
     * a title to show with it and a time limit or an expiration.
     */
    fun isAvailableIn(imageVisibility: Int, titleVisibility: Int, isQrCoupon: Boolean, limitationTime: Int, expiration: YLISO8601Date?): Boolean =
        isQrCoupon || ((imageVisibility == View.VISIBLE || titleVisibility == View.VISIBLE) &&
            (limitationTime != -1 || expiration?.date != null))


    /**
     * These are ARGB colours as Int. Each literal is above Int.MAX_VALUE, so Kotlin types it as
     * Long, and toInt() keeps its low 32 bits. For example, 0xffffffff becomes the Int -1.
     */
    companion object {
        const val DESIGN_COLOR_IMAGE_TITLE = 0xffffffff.toInt()
        const val DESIGN_COLOR_NO_IMAGE_TITLE = 0xff212121.toInt()
        const val DESIGN_COLOR_USED_LABEL = 0xffffffff.toInt()
        const val DESIGN_COLOR_USED_BACKGROUND = 0xff9e9e9e.toInt()
        // The countdown time colour that useCountdownCoupon sets when a countdown starts.
        const val COLOR_DETAIL_REMAIN_ACTIVE = 0xffe53935.toInt()
        const val COLOR_DETAIL_CELL_REMAIN_DONE = 0xff9e9e9e.toInt()
        const val COLOR_DETAIL_REMAIN_TITLE = 0xff212121.toInt()
    }
}
