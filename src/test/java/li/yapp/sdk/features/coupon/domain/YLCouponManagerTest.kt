/*
 * A coupon used through one YLCouponManager is read back as used, with a positive last-used time,
 * by a new manager instance, while an untouched id reads unused. This shows that the state lives
 * in the database, not in the manager object.
 */
package li.yapp.sdk.features.coupon.domain

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YLCouponManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun usedCouponIsReadBackByIdFromTheTable() {
        YLCouponManager(app).useCoupon("c1")
        val coupon = YLCouponManager(app).getCoupon("c1")
        assertTrue(coupon.isUsed)
        assertTrue(coupon.lastUsedDate > 0)
        assertFalse(YLCouponManager(app).getCoupon("c2").isUsed)
    }
}
