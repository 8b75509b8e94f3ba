/*
 * Downloads one image URL through Glide from a mock server. It then checks that the request the
 * server recorded carries a header set by the app's own client. This shows Glide's network calls
 * go through that client rather than a default one.
 */
package li.yapp.sdk.module

import com.bumptech.glide.Glide
import li.yapp.sdk.await
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyGlideModuleTest {
    @Test
    fun imagesLoadThroughTheInjectedOkHttpClient() {
        // The body's content does not matter, only that a complete response arrives.
        val server = MockWebServer().apply { enqueue(MockResponse().setBody(Buffer().write(ByteArray(16)))) }
        try {
            val download = Glide.with(RuntimeEnvironment.getApplication()).download(server.url("/img.png").toString()).submit()
            // Waits until the download future has completed before reading the recorded request.
            await { download.isDone }
            // The injected client's network interceptor adds the device id header.
            assertNotNull(server.takeRequest().getHeader("X-UDID"))
        } finally {
            server.shutdown()
        }
    }
}
