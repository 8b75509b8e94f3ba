package li.yapp.sdk.features.media

import android.content.Intent
import contentserver.ContentServer
import li.yapp.sdk.await
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.sdk.features.video.presentation.view.YLVideoActivity
import li.yapp.sdk.launch
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.view.activity.YLMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The media links from the app's start: video, AR and photo frame open their activities. */
@RunWith(RobolectricTestRunner::class)
class YLMediaRoutesTest {
    private val server = ContentServer()
    private lateinit var main: YLMainActivity

    @Before
    fun setUp() {
        server.start(8080)
        main = launch()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun route(url: String): Intent? {
        YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry(url))
        var intent: Intent? = null
        await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    @Test
    fun videoLinkPlaysItsFileInTheVideoActivity() {
        val intent = route("native:/api/tab/video?id=1")!!
        assertEquals(YLVideoActivity::class.java.name, intent.component!!.className)
        assertEquals("https://example.com/movie/opening.mp4", intent.getStringExtra(YLVideoActivity.EX_URL))
        val activity = Robolectric.buildActivity(YLVideoActivity::class.java, intent).setup().get()
        assertEquals(true, activity.player!!.playWhenReady)
    }

    @Test
    fun arAndPhotoFrameLinksOpenTheirActivities() {
        val ar = route("native:/api/tab/ar?id=1")!!
        assertEquals(YLARCoreActivity::class.java.name, ar.component!!.className)
        val activity = Robolectric.buildActivity(YLARCoreActivity::class.java, ar).setup().get()
        await { activity.data != null }
        assertEquals("https://example.com/campaign", activity.data!!.contents[0].transitionUrl)

        val frame = route("native:/api/tab/photoframe?id=1")!!
        assertEquals(YLPhotoFrameActivity::class.java.name, frame.component!!.className)
    }
}
