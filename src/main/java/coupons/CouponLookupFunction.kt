/*
 * Maps the stored rows of one coupon id to a domain coupon, which is also cached in the manager.
 */
package coupons

import io.reactivex.functions.Function
import li.yapp.sdk.features.coupon.data.db.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import li.yapp.sdk.features.coupon.domain.YLCoupon as Coupon

/**
 * Turns the stored rows of coupon id into the manager's coupon: the first row, or a new unused
 * coupon when there is none.
 */
class CouponLookupFunction(private val manager: YLCouponManager, private val id: String) : Function<List<YLCoupon>, Coupon> {
    override fun apply(rows: List<YLCoupon>): Coupon {
        // Rows after the first are ignored; with no rows, a default coupon for id is built.
        val coupon = rows.firstOrNull()?.convert(manager) ?: Coupon(manager, id, false, 0L, 0L, false)
        // Defaults are cached too.
        manager.putCoupon(coupon)
        return coupon
    }
}
