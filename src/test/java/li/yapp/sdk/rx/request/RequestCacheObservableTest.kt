/*
 * Checks the cache observable's plain request path against a mock server. A 200 response must be
 * emitted with its body unchanged. A 500 must emit no value and end in an error whose message is
 * Cant connect.
 */
package li.yapp.sdk.rx.request

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestCacheObservableTest {
    private val server = MockWebServer()

    /**
     * The server is bound before any test builds a URL from it.
     */
    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    private fun request() = Request.Builder().url(server.url("/api/tabbar"))

    @Test
    fun emitsSuccessfulResponse() {
        server.enqueue(MockResponse().setBody("{\"feed\":{}}"))
        val observable = RequestCacheObservable(OkHttpClient())
        // blockingFirst waits for the first emitted response; its body is read once, as a string.
        val response = observable.create(request()).blockingFirst()
        assertEquals("{\"feed\":{}}", response.body!!.string())
    }

    @Test
    fun serverErrorBecomesError() {
        server.enqueue(MockResponse().setResponseCode(500))
        val observer = RequestCacheObservable(OkHttpClient()).create(request()).test()
        // Waits for completion or error before the assertions run.
        observer.awaitTerminalEvent()
        observer.assertNoValues()
        observer.assertError { it.message == "Cant connect" }
    }
}
