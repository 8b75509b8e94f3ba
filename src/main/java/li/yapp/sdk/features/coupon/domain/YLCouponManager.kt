package li.yapp.sdk.features.coupon.domain

import android.content.Context
import li.yapp.sdk.core.data.db.OrmaDatabase

/**
 * Holds the database of the coupon table for the coupon screens.
 */
class YLCouponManager(val context: Context) {
    val database: OrmaDatabase = OrmaDatabase.builder(context).build()
}
