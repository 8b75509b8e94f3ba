/*
 * Runs repeated fetches of one tabbar feed through the request observable and the cache
 * observable. Every response and error goes into lists shared across the fetches of one test.
 * fetch binds the URL and both callbacks, starts the request, and waits for the next non-cached
 * result or error. Cached copies delivered along the way are recorded as well. The order of the
 * enqueued responses fixes the expected sequence of cache and new flags.
 */
package li.yapp.sdk.rx.request

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A feed fetched and parsed by Gsonizer, the cached copy given first, the fresh one flagged new
 * only when its signature changed.
 */
@RunWith(RobolectricTestRunner::class)
class RequestObservable2Test {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val cache = RequestCacheObservable(OkHttpClient())
    private val feed = RequestObservable2(YLTabbarJSON::class.java)
    private val results = mutableListOf<StateCacheResponse<YLTabbarJSON>>()
    private val errors = mutableListOf<Throwable>()

    @After
    fun tearDown() = server.shutdown()

    private fun body(updated: String, title: String) =
        MockResponse().setBody("""{"feed":{"title":"$title","updated":"$updated","entry":[{"title":"Home"}]}}""")

    /** Runs one request and waits until it has answered. */
    private fun fetch() {
        // Cached results are left out of the count, because a cached copy can arrive before the
        // network answer and must not end the wait.
        val before = results.count { !it.isCache } + errors.size
        feed.bind(server.url("/api/tabbar").toString(), { results.add(it) }, { errors.add(it) })
        // The request is started only after bind has registered the URL and callbacks.
        feed.call().request(context, cache)
        val end = System.currentTimeMillis() + 10_000
        while (results.count { !it.isCache } + errors.size == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun cachedCopyFirstThenFreshFlaggedNewOnlyWhenChanged() {
        server.enqueue(body("2020-01-01T00:00:00+0900", "A"))
        server.enqueue(body("2020-01-01T00:00:00+0900", "A"))
        server.enqueue(body("2020-02-01T00:00:00+0900", "B"))
        repeat(3) { fetch() }

        // Fetch one has no cache, so it gives a fresh, new result. Fetch two gives the cached
        // copy, then the same stamp fresh but not new. Fetch three gives the cache, then a changed
        // stamp flagged new. That makes five results from three fetches.
        assertEquals(listOf(false to true, true to false, false to false, true to false, false to true),
            results.map { it.isCache to it.isNew })
        assertEquals("Home", results[0].json.feed.entry[0].title)
        // The last result carries the changed title.
        assertEquals("B", results[4].json.feed.title)
    }

    @Test
    fun serverErrorGivesError() {
        server.enqueue(MockResponse().setResponseCode(500))
        fetch()

        // With nothing cached yet, the failed request yields no result at all.
        assertEquals(0, results.size)
        assertEquals("Cant connect", errors.single().message)
    }
}
