/*
 * Supplies the coupon list: reloadData maps the repository's list response into YLCouponData
 * through ActionFunction. The companion holds the list's colours. Nothing here subscribes, so the
 * caller chooses the threads.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import app.callbacks.ActionFunction
import android.app.Application
import android.content.Context
import android.view.View
import io.reactivex.Single
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.coupon.data.YLCouponRepository
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.YLCouponData
import li.yapp.sdk.model.gson.YLLink

class YLCouponUseCase(application: Application, val repository: YLCouponRepository) {
    /**
     * The Application is kept as a plain Context, which lives as long as the app.
     */
    val context: Context = application

    /** The list of url: its available coupons that have not ended. */
    fun reloadData(url: String): Single<YLCouponData> = repository.getCouponList(url).map { ActionFunction(this).apply(it) as YLCouponData }


    /**
     * These are colours as ARGB Int. The literals are Long in Kotlin, and toInt() keeps their low
     * 32 bits, so 0x99000000 becomes a negative Int with the same bits.
     */
    companion object {
        const val DESIGN_COLOR_NO_IMAGE_TITLE = 0xffffffff.toInt()
        const val YYL_DEFAULT_EXPIRATION_COLOR = 0xff757575.toInt()
        const val COLOR_EXPIRATION_DATE_SHORT_TIME = 0xffe53935.toInt()
        const val DESIGN_COLOR_USED_LABEL = 0xffffffff.toInt()
        const val DESIGN_COLOR_USED_BACKGROUND = 0xff9e9e9e.toInt()
        const val DESIGN_COLOR_USED_DATE = 0xffffffff.toInt()
        const val DESIGN_COLOR_USED_DATE_TEXT = 0xffffffff.toInt()
        const val COLOR_USED_MASK = 0x99000000.toInt()
        const val COLOR_REGISTRATION_MASK = 0xccffffff.toInt()
        const val YYL_DEFAULT_WHITE = 0xffffffff.toInt()
        const val YYL_DEFAULT_GRAY = 0xff757575.toInt()
        const val YYL_DEFAULT_BLUE_LINK = 0xff1e88e5.toInt()
    }
}
