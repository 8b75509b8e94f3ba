/*
 * Drives YLARCoreActivity against a MockWebServer that serves an AR feed of two markers, each with
 * its own image and video link. The first marker's image is delayed by a second, so it finishes
 * after the second one. After setup, Session.setImageInView is set to "0", and onDrawFrame is
 * called repeatedly until the activity reports a tracked index. The test then checks that this
 * index points at marker 0's video. tearDown clears the Session value and stops the server.
 */
package li.yapp.sdk.features.ar

import android.content.Intent
import com.google.ar.core.Session
import java.awt.image.BufferedImage
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import li.yapp.sdk.await
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The AR screen's markers, their images served by a server that sends the first one last. */
@RunWith(RobolectricTestRunner::class)
class YLARCoreActivityTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // Clears the value set on Session so later tests do not start with an image in view.
        Session.setImageInView(null)
        server.shutdown()
    }

    @Test
    fun aMarkerWhoseImageLoadsLastPlaysItsOwnVideo() {
        // A 4×4 RGB PNG serves as every marker image. Each response gets a clone because reading a
        // Buffer consumes it.
        val png = Buffer().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it.outputStream()) }
        val entries = (0..1).joinToString(",") {
            """{"content":{"_src":"${server.url("/m$it.png")}"},"link":[{"_href":"https://example.com/$it.mp4","_type":"video/mp4"}]}"""
        }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/ar" -> MockResponse().setBody("""{"feed":{"id":"ar","entry":[$entries]}}""")
                "/m0.png" -> MockResponse().setBody(png.clone()).setBodyDelay(1, TimeUnit.SECONDS)
                else -> MockResponse().setBody(png.clone())
            }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), YLARCoreActivity::class.java)
            .putExtra(YLARCoreActivity.EX_REQUEST_URL, server.url("/ar").toString())
        val activity = Robolectric.buildActivity(YLARCoreActivity::class.java, intent).setup().get()
        Session.setImageInView("0")
        // Each frame call lets the activity look for the marker. -1 means nothing is tracked yet.
        await { activity.onDrawFrame(null); activity.trackedIndex != -1 }
        // The tracked index must select marker 0's content, whose video is 0.mp4.
        assertEquals("https://example.com/0.mp4", activity.data!!.contents[activity.trackedIndex].contentUrl!!._href)
    }
}
