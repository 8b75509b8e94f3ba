/*
 * Exercises the Orma relation for the YLCoupon table, taken from YLCouponManager's database. It
 * covers upsert and reload, counting, deleting by coupon id, insert under the default and REPLACE
 * conflict policies, and values bound as query parameters. Only couponId differs between the rows
 * each test creates.
 */
package li.yapp.sdk.features.coupon.data.db

import android.database.sqlite.SQLiteConstraintException
import com.github.gfx.android.orma.annotation.OnConflict
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YLCouponRelationTest {
    private val coupons = YLCouponManager(RuntimeEnvironment.getApplication()).database.relationOfYLCoupon()

    private fun coupon(id: String) = YLCoupon().apply { couponId = id; updatedDate = 10 }

    @Test
    fun storesUsesAndDeletesCoupons() {
        // upsert returns the model with its row id set, and the lookup by coupon id finds that
        // same row.
        val stored = coupons.upsert(coupon("a"))
        coupons.upsert(coupon("b"))
        assertEquals(stored.id, coupons.selector().couponIdEq("a").value().id)

        // Using a coupon updates the row with the model's id in place.
        stored.used = true
        stored.lastUsedDate = 20
        // upsert on a model that already has an id updates that row, so the count stays at 2.
        coupons.upsert(stored)
        val used = coupons.reload(stored)
        assertTrue(used.used)
        assertEquals(20L, used.lastUsedDate)
        assertEquals(2, coupons.count())

        // The deleter returns the number of rows removed.
        assertEquals(1, coupons.deleter().couponIdEq("a").execute())
        assertEquals(listOf("b"), coupons.selector().toList().map { it.couponId })
    }

    @Test
    fun replaceOverwritesTheRowWithTheSameId() {
        val stored = coupons.upsert(coupon("a"))
        stored.couponId = "c"
        // A plain insert of a model whose id already exists breaks the key constraint; REPLACE
        // overwrites that row, so only "c" remains.
        assertThrows(SQLiteConstraintException::class.java) { coupons.inserter().execute(stored) }
        coupons.inserter(OnConflict.REPLACE).execute(stored)
        assertEquals(listOf("c"), coupons.selector().toList().map { it.couponId })
    }

    @Test
    fun whereValuesAreBoundAsParameters() {
        coupons.upsert(coupon("a"))
        coupons.upsert(coupon("it's"))
        // The quoted text is bound as a value, so it matches no coupon id, while the apostrophe in
        // "it's" is stored and matched literally.
        assertEquals(0, coupons.selector().couponIdEq("a' OR '1'='1").count())
        assertEquals(1, coupons.selector().couponIdEq("it's").count())
        // With "b" bound to the placeholder, only "a" sorts below it, because "it's" sorts after
        // "b"; so exactly one row is updated.
        assertEquals(1, coupons.updater().where("`coupon_id` < ?", "b").used(true).execute())
    }
}
