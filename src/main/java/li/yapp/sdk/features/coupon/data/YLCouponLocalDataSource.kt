/*
 * Builds a YLCoupon from a coupon list entry and its date through the coupon manager, which also
 * supplies the database.
 */
package li.yapp.sdk.features.coupon.data

import android.content.Context
import io.reactivex.Single
import java.util.Date
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager

/** The coupons of the list as this device stores them. */
class YLCouponLocalDataSource(val context: Context, manager: YLCouponManager) {
    val couponCache: YLCouponManager = manager
    /**
     * Read from the manager on every access rather than stored here.
     */
    val database: OrmaDatabase get() = couponCache.database

    /**
     * The coupon of entry, with the state its feed (received at date) gives: the cache is emptied
     * first, as AppTaskSubscriber's mode 2 (out of the build) does.
     */
    fun getCoupon(entry: YLCouponJSON.Entry, date: Date): Single<YLCoupon> = Single.fromCallable {
        // Runs on subscription and clears the manager before every build, even when the build then
        // fails.
        couponCache.clear()
        couponCache.buildCoupon(database, entry, date)
    }
}
