/*
 * Maps coupon state to an Orma table row and converts it both ways with the domain YLCoupon.
 * convertTable copies a domain coupon into a new row, and convert rebuilds a domain coupon bound
 * to the given manager.
 */
package li.yapp.sdk.features.coupon.data.db

import com.github.gfx.android.orma.annotation.*
import li.yapp.sdk.features.coupon.domain.YLCouponManager

@Table
class YLCoupon {
    @PrimaryKey(autoincrement = true)
    var id: Long = 0L
    @Column("coupon_id")
    var couponId: String = ""
    @Column
    var used: Boolean = false
    @Column("last_used_date")
    var lastUsedDate: Long = 0
    @Column("updated_date")
    var updatedDate: Long = 0

    /**
     * The row's own id is not passed on; couponId becomes the domain coupon's id.
     */
    fun convert(manager: YLCouponManager): li.yapp.sdk.features.coupon.domain.YLCoupon {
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
        fun convertTable(oldCoupon: li.yapp.sdk.features.coupon.domain.YLCoupon): YLCoupon {
            // id keeps its default 0, and the domain coupon's id is copied into couponId.
            return YLCoupon().apply {
                couponId = oldCoupon.id
                used = oldCoupon.isUsed
                lastUsedDate = oldCoupon.lastUsedDate
                updatedDate = oldCoupon.updatedDate
            }
        }
    }

}
