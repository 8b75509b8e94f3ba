/*
 * Checks YLRedirectRepository against a MockWebServer. A 302 yields its Location made absolute, an
 * answer without a redirect is an error, and disposing early cancels the call without leaving an
 * undelivered error.
 */
package li.yapp.sdk.features.redirect.data

import io.reactivex.plugins.RxJavaPlugins
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class YLRedirectRepositoryTest {
    private val server = MockWebServer()
    private val repository = YLRedirectRepository(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun givesTheLocationWithoutFollowingIt() {
        // The server answers once with a 302. requestCount of 1 shows that the client did not
        // follow it.
        server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "/api/tab/legal/1"))
        val url = server.url("/api/tab/redirect/1").toString()

        val location = repository.getRedirectLocation(url, mapOf("X-UDID" to "u1")).blockingGet()

        assertEquals(server.url("/api/tab/legal/1").toString(), location)
        // The headers passed in are sent with the request.
        assertEquals("u1", server.takeRequest().getHeader("X-UDID"))
        assertEquals(1, server.requestCount)
    }

    @Test
    fun answerWithoutRedirectIsAnError() {
        server.enqueue(MockResponse().setBody("{}"))
        repository.getRedirectLocation(server.url("/api/tab/redirect/1").toString(), emptyMap())
            .test().awaitDone(5, TimeUnit.SECONDS).assertError(IOException::class.java)
    }

    @Test
    fun leavingBeforeTheAnswerCancelsTheRequestQuietly() {
        val undelivered = mutableListOf<Throwable>()
        // An error emitted after disposal would reach this handler, so the list must stay empty.
        RxJavaPlugins.setErrorHandler { undelivered.add(it) }
        try {
            server.enqueue(MockResponse().setBody("{}").setBodyDelay(200, TimeUnit.MILLISECONDS))
            // Disposing at once cancels the call. Its cancellation failure must then be dropped,
            // not reported.
            repository.getRedirectLocation(server.url("/api/tab/redirect/1").toString(), emptyMap()).subscribe({}, {}).dispose()
            // Waits past the 200 ms body delay, so any late answer would already have arrived.
            Thread.sleep(500)
            assertEquals(emptyList<Throwable>(), undelivered)
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
