package li.yapp.sdk.features.coupon.data.db

import li.yapp.sdk.features.coupon.domain.YLCouponManager

class YLCoupon {
    var id: Long = 0L
    var couponId: String = ""
    var used: Boolean = false
    var lastUsedDate: Long = 0
    var updatedDate: Long = 0

    fun convert(manager: YLCouponManager): li.yapp.sdk.features.coupon.domain.YLCoupon {
        // The table row's id is not carried over, and the last argument is always true for rows
        // read from this table.
        return li.yapp.sdk.features.coupon.domain.YLCoupon(
            manager,
            couponId,
            used,
            lastUsedDate,
            updatedDate,
            true
        )
    }

    companion object {
        /**
         * The domain coupon's id goes into couponId; id stays 0.
         */
        fun convertTable(oldCoupon: li.yapp.sdk.features.coupon.domain.YLCoupon): YLCoupon {
            return YLCoupon().apply {
                couponId = oldCoupon.id
                used = oldCoupon.isUsed
                lastUsedDate = oldCoupon.lastUsedDate
                updatedDate = oldCoupon.updatedDate
            }
        }
    }

}
