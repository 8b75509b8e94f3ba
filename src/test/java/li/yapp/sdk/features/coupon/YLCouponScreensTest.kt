/*
 * Checks the coupon list, the detail opened from it in a separate activity, a countdown coupon and
 * the swipe box's redraw. Tapping a coupon or routing a coupon link starts YLFragmentBaseActivity.
 * The test captures that intent and builds the activity itself, because Robolectric records
 * started activities without launching them. The detail then lives in that activity's root
 * fragment, under content_fragment.
 */
package li.yapp.sdk.features.coupon

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.StartedAppTest
import li.yapp.sdk.await
import li.yapp.sdk.awaitStartedActivity
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.currentScreen
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.sdk.features.coupon.presentation.view.customview.YLCouponSwipeBoxView
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.view.activity.YLFragmentBaseActivity
import li.yapp.sdk.view.fragment.YLRootFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The coupon screens, opened from the app's start against the content server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class YLCouponScreensTest : StartedAppTest() {
    @Test
    fun couponTabListsCouponsAndTheDetailUsesOne() {
        // Coupons is the second tab of the main screen's bar.
        main.tabBar!!.tabs[1].tabButton.performClick()
        await { (currentScreen(main) as? YLCouponFragment)?.view?.findViewById<RecyclerView>(R.id.list)?.adapter?.itemCount == 4 }
        val list = currentScreen(main)!!.requireView().findViewById<RecyclerView>(R.id.list)
        // Robolectric lays nothing out by itself. Measuring and laying out at 1080x1920 makes the
        // RecyclerView bind its rows, so child 0 exists to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()

        val intent = awaitStartedActivity()
        assertEquals(YLFragmentBaseActivity::class.java.name, intent.component!!.className)
        // setup() runs create, start and resume, so the root fragment is added before it is looked
        // up.
        val activity = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, intent).setup().get()
        val root = activity.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
        await { (root.childFragmentManager.findFragmentById(R.id.content_fragment) as? YLCouponDetailFragment)?.view != null }
        val screen = root.childFragmentManager.findFragmentById(R.id.content_fragment)!!.requireView()
        val title = screen.findViewById<TextView>(R.id.title)
        await { title.text.toString() == "10% off everything" }

        // Use asks for confirmation first. Only the confirm button marks the coupon used, which
        // hides the confirmation and shows the used date.
        screen.findViewById<View>(R.id.use_button).performClick()
        val confirmation = screen.findViewById<View>(R.id.confirmation_container)
        assertEquals(View.VISIBLE, confirmation.visibility)
        screen.findViewById<View>(R.id.confirmation_use).performClick()
        val usedDate = screen.findViewById<TextView>(R.id.expiration_used_date)
        await { usedDate.visibility == View.VISIBLE && usedDate.text.isNotEmpty() }
        assertEquals(View.GONE, confirmation.visibility)
    }

    @Test
    fun countdownCouponLinkTicksItsRemainingTime() {
        // Routing this coupon link opens the coupon in its own activity, just as a tap in the list
        // does.
        YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry("native:/tab/coupon?id=c1007"))
        val activity = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, awaitStartedActivity()).setup().get()
        val root = activity.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
        fun remaining() = root.childFragmentManager.findFragmentById(R.id.content_fragment)?.view?.findViewById<TextView>(R.id.rest_time)?.text?.toString()
        await { remaining() == "00:10:00 left" }
        // The pattern 00:09:5 matches 00:09:50 to 00:09:59, so between one and ten seconds of real
        // time must pass within await's 250 rounds of 20 ms.
        await { remaining()!!.startsWith("00:09:5") }
    }

    @Test
    fun swipeBoxDrawsItsNotchAgainInANewColor() {
        // The box is built in code, not from a layout. measure(0, 0) passes UNSPECIFIED specs, and
        // layout then fixes its size at 300x140.
        val box = YLCouponSwipeBoxView(main)
        box.measure(0, 0)
        box.layout(0, 0, 300, 140)
        // draw() clears the view's dirty flags, so isDirty after the colour change shows that
        // setBackgroundColor requested a new draw.
        box.draw(Canvas(Bitmap.createBitmap(300, 140, Bitmap.Config.ARGB_8888)))
        box.setBackgroundColor(Color.RED)
        assertTrue(box.isDirty)
    }
}
