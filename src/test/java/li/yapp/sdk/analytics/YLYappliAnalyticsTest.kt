/*
 * Checks the own analytics store and its upload worker. Sending an event writes one row and
 * enqueues the worker; doWork posts the stored rows to MockWebServer, dropping old ones and
 * deleting what it sent. work() builds the worker by hand over this test's database and a Retrofit
 * client aimed at the server, and workerParameters makes it run on the calling thread.
 */
package li.yapp.sdk.analytics

import android.os.Looper
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import li.yapp.sdk.analytics.constants.YLAnalyticsScreen
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.api.YLAnalyticsService
import li.yapp.sdk.model.database.YLYappliAnalyticsData
import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class YLYappliAnalyticsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Passed to both the worker and YLYappliAnalytics, so they read and write the rows this test
     * checks.
     */
    private val db = OrmaDatabase.builder(app).build()
    private val server = MockWebServer()
    private val gson = Gson()

    @After
    fun tearDown() {
        server.shutdown()
        // A delegate left in place would make WorkManager.getInstance return this test's manager
        // in later tests.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * The timestamp string decides whether doWork drops the row as old.
     */
    private fun row(json: String, timestamp: String) = db.insertIntoYLYappliAnalyticsData(
        YLYappliAnalyticsData().also { it.dataJson = json; it.timestamp = timestamp })

    private fun work(): ListenableWorker.Result {
        val params = workerParameters()
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(YLAnalyticsService::class.java)
        val worker = YLYappliAnalytics.Worker(app, params, YLDefaultManager.getInstance(app),
            YLActivationCodeManager.getInstance(app), db, api, YLAdIDManager.getInstance())
        // doWork is a suspend function; runBlocking runs it to completion on this thread.
        return runBlocking { worker.doWork() }
    }

    @Test
    fun sendEventTrackingStoresTheEventAndEnqueuesTheWorker() {
        // A WorkManager of this test's application, whatever another test set up before.
        val direct = Executor { it.run() }
        // Direct executors make enqueueing happen at once on the calling thread, and the delegate
        // makes WorkManager.getInstance return this manager.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setExecutor(direct).build(), WorkManagerTaskExecutor(direct), true))
        // A send cut off when an earlier test ended still holds the class's one lock: free it.
        (YLYappliAnalytics::class.java.getDeclaredField("mutex").apply { isAccessible = true }.get(null) as Mutex).let { if (it.isLocked) it.unlock() }
        val analytics = YLYappliAnalytics(app, gson, db)
        // Runs on IO while the loop below idles the main looper in 10 ms steps until the send has
        // finished.
        val job = GlobalScope.launch(Dispatchers.IO) {
            analytics.sendEventTracking(YLAnalyticsScreen.HOME, "category", "action", "label", 3)
        }
        while (!job.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        val rows = db.selectFromYLYappliAnalyticsData().toList()
        assertEquals(1, rows.size)
        // The exact stored JSON for an event: category, action, label and value in that order,
        // with no screen field.
        assertEquals("""{"category":"category","action":"action","label":"label","value":3}""", rows[0].dataJson)
        // Work is tagged with the worker's class name; a single entry shows it was enqueued once.
        val infos = WorkManager.getInstance(app).getWorkInfosByTag(YLYappliAnalytics.Worker::class.java.name).get()
        assertEquals(1, infos.size)
    }

    @Test
    fun doWorkDropsOldRowsSendsTheRestAndDeletesThem() {
        // Two answers queued, one per row that should be sent; the old row must not use one up.
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())
        // A timestamp far in the past, so the worker drops this row without sending it.
        row("{\"category\":\"old\"}", "2000-01-01T00:00:00+09:00")
        row("{\"category\":\"a\"}", "2999-01-01T00:00:00+09:00")
        row("{\"category\":\"b\"}", "2999-01-01T00:00:01+09:00")

        assertEquals(ListenableWorker.Result.success(), work())

        assertEquals(2, server.requestCount)
        // The first request carries row "a", so rows go out in insertion order.
        val first = server.takeRequest()
        assertEquals("/api/analytics", first.path)
        val body = first.body.readUtf8()
        // The row's JSON travels as a string inside the body, hence the escaped quotes; with no
        // advertising id that field is sent empty.
        assertTrue(body, body.contains("\"data\":\"{\\\"category\\\":\\\"a\\\"}\"") && body.contains("\"os\":\"Android\"") && body.contains("\"advertising_id\":\"\""))
        // All rows are gone: the old one dropped and the two sent ones deleted.
        assertEquals(0, db.selectFromYLYappliAnalyticsData().count())
    }

    @Test
    fun doWorkFailsOnTheFirstErrorAndKeepsTheUnsentRows() {
        // Only one answer, a 500, is queued; the worker stops at that error without trying the
        // second row.
        server.enqueue(MockResponse().setResponseCode(500))
        row("{\"category\":\"a\"}", "2999-01-01T00:00:00+09:00")
        row("{\"category\":\"b\"}", "2999-01-01T00:00:01+09:00")

        assertEquals(ListenableWorker.Result.failure(), work())

        assertEquals(1, server.requestCount)
        // Neither row is deleted, the failed one included, so both remain for a later run.
        assertEquals(2, db.selectFromYLYappliAnalyticsData().count())
    }
}

/** Parameters of a worker run on the calling thread (work-testing is not served). */
internal fun workerParameters(): WorkerParameters {
    val direct = Executor { it.run() }
    // Run attempt 1, with no input and no tags; both updaters only return an unset future.
    return WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1,
        direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
        ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
}
