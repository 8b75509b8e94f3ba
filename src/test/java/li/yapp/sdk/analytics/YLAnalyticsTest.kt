/*
 * Calls the YLAnalytics entry points directly on the test application and reads back the single
 * row each leaves in the own analytics table. Every test instance empties that table when it is
 * created, and awaitRow polls the table while idling the main looper, because the write happens on
 * another thread.
 */
package li.yapp.sdk.analytics

import android.app.Activity
import android.os.Looper
import androidx.work.Configuration
import java.util.Date
import li.yapp.sdk.analytics.constants.YLAnalyticsEventTracking
import li.yapp.sdk.analytics.constants.YLAnalyticsScreen
import li.yapp.sdk.model.database.YLYappliAnalyticsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLAnalyticsTest {
    private val app = RuntimeEnvironment.getApplication()

    // The object keeps the database of the first application it saw: read that one, emptied.
    private val db = YLAnalytics.yappliAnalytics!!.ormaDatabase.also { it.deleteFromYLYappliAnalyticsData().execute() }

    // The own-analytics send runs on the IO dispatcher: wait for its row.
    private fun awaitRow(): YLYappliAnalyticsData {
        // Up to 500 rounds of 10 ms, roughly 5 s; returns the first row found, so each test checks
        // only one.
        repeat(500) {
            db.selectFromYLYappliAnalyticsData().toList().firstOrNull()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("no analytics row")
    }

    @Test
    fun trackEventAllServicesSendsTheEventWithTheTokyoDateInItsLabel() {
        // 2020-01-01 15:00 UTC is 2020/01/02 in Tokyo.
        YLAnalytics.trackEventAllServices(app, YLAnalyticsEventTracking.PUSH_DIALOG, "push", "open", Date(1577890800000L), "hello", 5)
        val json = awaitRow().dataJson
        // The JSON is matched as text, so key order does not matter but spacing does; Gson writes
        // no spaces by default.
        assertTrue(json, json.contains("\"label\":\"2020/01/02 hello\"") && json.contains("\"value\":5") && json.contains("\"category\":\"push\""))
    }

    @Test
    fun screenTrackingSendsTheScreenNameAndId() {
        YLAnalytics.sendScreenTrackingAllServices(app, YLAnalyticsScreen.HOME, "Home", "home-1")
        val json = awaitRow().dataJson
        assertTrue(json, json.contains("\"screen_name\":\"Home\"") && json.contains("\"screen_name_id\":\"home-1\""))
    }

    @Test
    fun ecEventGoesThroughTheCompletable() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Needs an activity because the call takes one; the action and label given here must reach
        // the row.
        YLAnalytics.sendEventForEcAddCart(activity, "ec", "add", "item-1")
        val json = awaitRow().dataJson
        assertTrue(json, json.contains("\"action\":\"add\"") && json.contains("\"label\":\"item-1\""))
    }

    @Test
    fun theApplicationsWorkerFactoryBuildsTheUploadWorker() {
        // The test application itself supplies the WorkManager configuration, and its factory must
        // build the upload worker by class name.
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        val worker = factory.createWorkerWithDefaultFallback(app, YLYappliAnalytics.Worker::class.java.name, workerParameters())
        assertTrue(worker is YLYappliAnalytics.Worker)
    }

    @Test
    fun anEventWithoutCategoryIsNotSent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        YLAnalytics.sendEventForShopFavorite(activity, null, "shop", true)
        // With no row to wait for, a fixed 200 ms must pass without one appearing.
        Thread.sleep(200)
        assertEquals(0, db.selectFromYLYappliAnalyticsData().count())
    }
}
