/*
 * Turns a coupon detail feed into a YLCoupon through the shared coupon manager, and marks coupons
 * as used. Each call runs only when its Rx result is subscribed.
 */
package li.yapp.sdk.features.coupon.data

import android.app.Application
import io.reactivex.Completable
import io.reactivex.Single
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager

/** A coupon's state as this device stores it. */
class YLCouponDetailLocalDataSource(val context: Application, val couponStore: YLCouponManager) {
    /**
     * The coupon of feed, with the state the feed gives; feed.id and feed.updated are required.
     * The same logic as TaggedDispatcher's tag 3, which stays out of the build.
     */
    fun getCoupon(feed: YLCouponDetailJSON.Feed): Single<YLCoupon> = Single.fromCallable {
        val id = feed.id
        val updated = feed.updated
        // The throw happens inside fromCallable, so a feed without an id or updated value reaches
        // the subscriber as onError.
        if (id == null || updated == null) {
            throw NullPointerException("feed.id or feed.updated is null")
        }
        couponStore.buildCoupon(context, feed, updated)
        couponStore.getCoupon(id)
    }

    /**
     * Errors from the manager come out as onError of the Completable.
     */
    fun useCoupon(couponId: String): Completable = Completable.fromAction { couponStore.useCoupon(couponId) }
}
