/*
 * Drives a GPS check-in end to end: each test starts YLGPSCheckin against the test server, then
 * feeds or withholds a GPS fix through the shadow location manager. It then reads which dialog
 * fragments sit in the screen's child fragment manager and what they say. Rx io work runs inline,
 * and computation timers move only when the test advances the TestScheduler, so the 30-second
 * timeout can be crossed at once. Dialogs are looked up by tag, so the tags asserted here must
 * match the ones the check-in shows them under.
 */
package li.yapp.sdk.features.checkin

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import li.yapp.sdk.R
import li.yapp.sdk.TestContentServer
import li.yapp.sdk.TestContentServer.Companion.waitFor
import li.yapp.sdk.features.checkin.presentation.YLGPSCheckin
import li.yapp.sdk.fragment.YLBaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A GPS check-in inside a screen, the device's location given by Robolectric's location manager. */
@RunWith(RobolectricTestRunner::class)
class YLGPSCheckinTest {
    /**
     * Supplies the base url the check-in requests; tearDown closes it.
     */
    private val server = TestContentServer()
    /**
     * Installed as the computation scheduler in setUp, so its clock moves only through
     * advanceTimeBy.
     */
    private val timer = TestScheduler()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val fragment = YLBaseFragment()
    /**
     * Shadow of the activity's LocationManager; start switches its providers and fix pushes
     * locations through it.
     */
    private val locations = shadowOf(activity.getSystemService(LocationManager::class.java))

    @Before
    fun setUp() {
        // Trampoline runs io-scheduled work synchronously on the subscribing thread, so server
        // replies are handled inside the call that asked for them.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        // The fine-location permission is granted before any check-in starts, so every test begins
        // with the permission already held.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // commitNow attaches the fragment synchronously, so its childFragmentManager can take
        // dialogs before the first start.
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
    }

    @After
    fun tearDown() {
        server.close()
        // Resetting restores the default schedulers, so the replacements from setUp do not leak
        // into later tests.
        RxJavaPlugins.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns null when no fragment has the tag, which the assertNull checks rely on to prove a
     * dialog was dismissed.
     */
    private fun dialog(tag: String) = fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun message(tag: String) = dialog(tag)!!.requireView().findViewById<TextView>(R.id.content_text)!!.text.toString()

    /**
     * GPS is on unless asked otherwise and the network provider is always off, so only the GPS
     * setting decides whether location is available; idle lets the first dialog show before the
     * caller asserts.
     */
    private fun start(gps: Boolean = true) {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        YLGPSCheckin(fragment, server.url + "api/tab/shop/checkin/shibuya01").startCheckin()
        idle()
    }

    /**
     * Builds a GPS fix with 10 m accuracy, stamped with the current wall-clock and
     * elapsed-realtime times.
     */
    private fun fix(latitude: Double, longitude: Double) = locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 10f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })

    @Test
    fun fixNearShopsListsThemAndPickingOneChecksIn() {
        start()
        assertEquals(activity.getString(R.string.checkin_dialog_shop_search), message("YLGPSDialogFragment"))
        fix(35.658, 139.7016)
        // The shop list appears only after the server answers, so the test polls for it; by then
        // the search dialog must be gone.
        waitFor { dialog("YLShopListDialogFragment") != null }
        assertNull(dialog("YLGPSDialogFragment"))

        val shops = dialog("YLShopListDialogFragment")!!.requireView().findViewById<RecyclerView>(R.id.shop_list)!!
        // A RecyclerView creates no child rows until it is measured and laid out; 480 by 480 gives
        // room for both rows.
        shops.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY))
        shops.layout(0, 0, 480, 480)
        assertEquals(2, shops.adapter!!.itemCount)
        // Picking the first row leads to the check-in dialog whose text is the shop's name,
        // "Shibuya".
        shops.getChildAt(0).performClick()
        idle()
        assertEquals("Shibuya", message("YLCheckinDialogFragment"))
        // Tapping the stamp button closes the check-in dialog without raising the error dialog.
        dialog("YLCheckinDialogFragment")!!.requireView().findViewById<View>(R.id.get_stamp_button)!!.performClick()
        idle()
        assertNull(dialog("YLCheckinDialogFragment"))
        assertNull(dialog("YLCheckinErrorDialogFragment"))
    }

    @Test
    fun locationOffNoFixIn30SecondsAndNoAnswerShowErrors() {
        // With GPS off, the settings error shows at once and no search dialog is ever left open.
        start(gps = false)
        assertEquals(activity.getString(R.string.checkin_dialog_gps_setting_error), message("YLCheckinErrorDialogFragment"))
        assertNull(dialog("YLGPSDialogFragment"))

        // The timeout ticks on another thread; its dialogs change on the main thread.
        start()
        // The 30 seconds are advanced on a separate thread, and join waits for it before the main
        // looper is idled to apply the dialog changes.
        Thread { timer.advanceTimeBy(30, TimeUnit.SECONDS) }.apply { start() }.join()
        idle()
        assertEquals(activity.getString(R.string.checkin_dialog_gps_error), message("YLCheckinErrorDialogFragment"))
        assertNull(dialog("YLGPSDialogFragment"))

        // No shop is served for this place.
        start()
        fix(0.0, 0.0)
        // A fix at 0,0 gets no shop, so the search dialog closes and the connection-error message
        // is shown.
        waitFor { dialog("YLGPSDialogFragment") == null }
        assertEquals(activity.getString(R.string.checkin_dialog_connection_error), message("YLCheckinErrorDialogFragment"))
    }
}
