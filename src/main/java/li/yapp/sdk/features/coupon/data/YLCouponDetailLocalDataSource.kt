package li.yapp.sdk.features.coupon.data

import android.app.Application
import app.tagged.TaggedDispatcher
import io.reactivex.Completable
import io.reactivex.Single
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager

/** A coupon's state as this device stores it. */
class YLCouponDetailLocalDataSource(val context: Application, val couponStore: YLCouponManager) {
    /** The coupon of feed, with the state the feed gives (tag 3 of TaggedDispatcher). */
    fun getCoupon(feed: YLCouponDetailJSON.Feed): Single<YLCoupon> =
        Single.create(TaggedDispatcher(feed, this)).cast(YLCoupon::class.java)

    fun useCoupon(couponId: String): Completable = Completable.fromAction { couponStore.useCoupon(couponId) }
}
