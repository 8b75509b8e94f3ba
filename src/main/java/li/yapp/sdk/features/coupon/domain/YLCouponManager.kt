/*
 * Keeps coupons by id in a memory map over the coupon table. getCoupon answers from the map; when
 * the id is missing, it passes the table's rows of that id to CouponLookupFunction. The
 * buildCoupon methods refresh a coupon from a feed: they drop its map entry, load it again and
 * apply the feed's state. useCoupon writes the used flag to the table. The map's methods are
 * synchronized on the manager, but useCoupon is not.
 */
package li.yapp.sdk.features.coupon.domain

import android.content.Context
import coupons.CouponLookupFunction
import java.util.Date
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.data.db.YLCoupon as YLCouponRow

/**
 * Holds the database of the coupon table for the coupon screens, and the coupons built from the
 * feeds, by id.
 */
class YLCouponManager(val context: Context) {
    val database: OrmaDatabase = OrmaDatabase.builder(context).build()

    /**
     * Memory only. clear() empties it and leaves the table as it is.
     */
    private val coupons = HashMap<String, YLCoupon>()

    /** The coupon of id: the one built last, else the one stored, else a new unused one. */
    @Synchronized
    fun getCoupon(id: String): YLCoupon =
        coupons[id] ?: CouponLookupFunction(this, id).apply(database.relationOfYLCoupon().selector().couponIdEq(id).toList())

    @Synchronized
    fun putCoupon(coupon: YLCoupon) {
        coupons[coupon.id] = coupon
    }

    @Synchronized
    fun clear() = coupons.clear()

    /** The coupon of feed: the stored one with the state the feed gives, received at updated. */
    fun buildCoupon(context: Context, feed: YLCouponDetailJSON.Feed, updated: Date): YLCoupon =
        build(feed.id, feed.getParsedCategory(context), updated)

    fun buildCoupon(database: OrmaDatabase, entry: YLCouponJSON.Entry, updated: Date): YLCoupon =
        build(entry.id, entry.getParsedCategory(context), updated)

    @Synchronized
    private fun build(id: String, json: YLCouponJSON.ParsedCategory, updated: Date): YLCoupon {
        // Dropping the entry first makes getCoupon read the table instead of returning the coupon
        // built last.
        coupons.remove(id)
        return getCoupon(id).apply { update(json.available, json.expiration?.date, json.openDate, json.lastuseddate, updated) }
    }

    /** Stores the coupon of id as used now. */
    fun useCoupon(id: String) {
        val row = YLCouponRow.convertTable(getCoupon(id)).apply {
            used = true
            lastUsedDate = System.currentTimeMillis()
        }
        val relation = database.relationOfYLCoupon()
        // Updates the rows of this id. When none matched, for example the first use of a
        // never-stored coupon, the row is inserted instead.
        if (relation.updater().couponIdEq(id).used(true).lastUsedDate(row.lastUsedDate).execute() == 0) {
            relation.upsert(row)
        }
    }
}
