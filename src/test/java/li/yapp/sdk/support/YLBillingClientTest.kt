/*
 * Checks the billing wrapper against a billing client whose owned purchases the test sets up.
 * Subscribing must emit nothing and no error. A purchase whose signature does not verify must not
 * switch the app. With no purchases, the query must report the item as not owned.
 */
package li.yapp.sdk.support

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLBillingClientTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Resets subscriptions to none after each test so that a seeded purchase cannot carry into the
     * next one.
     */
    @After
    fun tearDown() = BillingClient.setTestPurchases(BillingClient.SkuType.SUBS)

    @Test
    fun subscribingStartsTheFlowAndStaysUnpaid() {
        // Only the absence of values and errors is checked, straight after subscribing.
        YLBillingClient(activity).subscribe("li.yapp.sub").test().assertNoValues().assertNoErrors()
    }

    @Test
    fun aPurchaseWithoutAValidSignatureDoesNotSwitchTheApp() {
        // A purchase for the product, with a signature string that is not expected to verify.
        BillingClient.setTestPurchases(BillingClient.SkuType.SUBS, Purchase("{\"productId\":\"li.yapp.sub\"}", "c2ln"))
        // The contributor carries an inAppId and a share_code that matches the code passed to
        // shouldSwitchApp.
        val json = Gson().fromJson("{\"feed\":{\"contributor\":[{\"inAppId\":\"sub\",\"share_code\":\"code\"}]}}", YLTabbarJSON::class.java)
        var switched: Boolean? = null
        var error: Throwable? = null
        // The callback gets the decision and any error; false with a null error means the check
        // ran and declined.
        YLBillingClient.shouldSwitchApp(activity, json, "code") { s, e -> switched = s; error = e }
        assertEquals(false, switched)
        assertNull(error)
    }

    @Test
    fun nothingIsOwnedWhileUnpaid() {
        val result = YLBillingClient(activity).queryAlReadyPurchased("li.yapp.sub").blockingGet()
        // With nothing seeded, the query result must be ITEM_NOT_OWNED.
        assertEquals(YLBillingClient.YLBillingClientResultType.ITEM_NOT_OWNED, result.result)
    }
}
