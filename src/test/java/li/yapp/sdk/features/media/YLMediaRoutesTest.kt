/*
 * Checks that media links and tabs routed through YLRouter from the started main screen reach the
 * right screen. Links are observed as intents that the Robolectric application records. The tests
 * then build those intents into activities themselves, since Robolectric does not launch them.
 * Tabs are observed as the fragment nested under the main screen's content root. Both helpers poll
 * with await, so every test waits for background loads to finish before asserting.
 */
package li.yapp.sdk.features.media

import android.content.Intent
import li.yapp.sdk.StartedAppTest
import li.yapp.sdk.await
import li.yapp.sdk.config.YLRouter
import android.widget.ListView
import androidx.fragment.app.Fragment
import li.yapp.sdk.R
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel
import li.yapp.sdk.features.video.presentation.view.YLVideoActivity
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.view.fragment.YLRootFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The media links and tabs from the app's start: video, AR, photo frame and the photo album. */
@RunWith(RobolectricTestRunner::class)
class YLMediaRoutesTest : StartedAppTest() {
    /**
     * Routes a fake entry for the link from the main activity, then polls the application's
     * started-activity queue until an intent appears. nextStartedActivity removes what it returns,
     * so a later call does not see this intent again.
     */
    private fun route(url: String): Intent? {
        YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry(url))
        var intent: Intent? = null
        // The intent is captured inside the condition because each poll pops the queue; reading it
        // a second time would give the next intent or null.
        await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    /** The screen shown in [root], or in the root a link opened in it. */
    private fun screen(root: YLRootFragment): Fragment? {
        var f = root.childFragmentManager.findFragmentById(R.id.content_fragment)
        // A link opened inside a tab nests another YLRootFragment in the same container id, so the
        // loop descends until it reaches a fragment that is not a root.
        while (f is YLRootFragment) f = f.childFragmentManager.findFragmentById(R.id.content_fragment)
        // A fragment whose view is not created yet counts as not shown, so callers polling on this
        // keep waiting.
        return f?.takeIf { it.view != null }
    }

    /** Opens the tab [url] from the main screen, whose content it replaces, and gives the screen it shows. */
    private inline fun <reified T : YLBaseFragment> open(url: String): T {
        // The same routing call as route, but a tab link replaces the main screen's content
        // instead of starting an activity.
        YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry(url))
        // Kept as a lambda so each poll reads whichever root fragment R.id.content holds at that
        // moment, since the route swaps it.
        val root = { main.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment }
        // The reified T lets the is-check run at runtime; polling ends only when the nested screen
        // has the expected type and a view.
        await { screen(root()) is T }
        return screen(root()) as T
    }

    @Test
    fun videoLinkPlaysItsFileInTheVideoActivity() {
        // The !! fails the test when no activity was started.
        val intent = route("native:/tab/video?id=1")!!
        assertEquals(YLVideoActivity::class.java.name, intent.component!!.className)
        assertEquals("https://example.com/movie/opening.mp4", intent.getStringExtra(YLVideoActivity.EX_URL))
        // The recorded intent is built into an activity by hand, so playback can be checked after
        // setup.
        val activity = Robolectric.buildActivity(YLVideoActivity::class.java, intent).setup().get()
        // playWhenReady being true means playback starts on setup, without any tap.
        assertEquals(true, activity.player!!.playWhenReady)
    }

    @Test
    fun arAndPhotoFrameLinksOpenTheirActivities() {
        val ar = route("native:/tab/ar?id=1")!!
        assertEquals(YLARCoreActivity::class.java.name, ar.component!!.className)
        val activity = Robolectric.buildActivity(YLARCoreActivity::class.java, ar).setup().get()
        // The AR activity fills data asynchronously, so its content is read only once data is set.
        await { activity.data != null }
        assertEquals("https://example.com/campaign", activity.data!!.contents[0].transitionUrl)

        val frame = route("native:/tab/photoframe?id=1")!!
        // For the photo frame only the target activity is checked.
        assertEquals(YLPhotoFrameActivity::class.java.name, frame.component!!.className)
    }

    @Test
    fun aPhotoFrameWhoseFeedFailsShowsNoFramesOfTheOneBefore() {
        // Builds a photo-frame activity from the routed intent, waits until its content fragment
        // has a view, and returns that fragment's view model.
        fun frames(url: String): YLPhotoFrameViewModel {
            val activity = Robolectric.buildActivity(YLPhotoFrameActivity::class.java, route(url)).setup().get()
            await { activity.supportFragmentManager.findFragmentById(R.id.content)?.view != null }
            return (activity.supportFragmentManager.findFragmentById(R.id.content) as YLPhotoFrameFragment).viewModel
        }
        val first = frames("native:/tab/photoframe?id=1")
        // The first feed has to load some frames before the failing one is opened, so that any
        // carried-over frames would show.
        await { first.cells.value!!.isNotEmpty() }
        val failed = frames("native:/tab/photoframe?id=none")
        await { failed.error.value != null }
        // The failed view model reports an error and an empty list, not the frames of the first
        // activity.
        assertEquals(emptyList<Any>(), failed.cells.value)
    }

    @Test
    fun videoTabPlaysATappedFileInItsPlayer() {
        // The tab form of the video link, with the id in the path, opens the video list inside the
        // main screen.
        val videos = open<YLVideoFragment>("native:/tab/video/1")
        val list = videos.requireView().findViewById<ListView>(R.id.list)
        await { list.adapter.count == 4 }
        // row 0 is the player; a row without a link opens nothing
        list.adapter.getView(3, null, list).performClick()
        // No player exists until a file has been chosen.
        assertEquals(null, videos.player)
        list.adapter.getView(1, null, list).performClick()
        // Tapping row 1 creates the player and starts it at once.
        assertEquals(true, videos.player!!.playWhenReady)
    }

    @Test
    fun photoAlbumTabShowsItsPhotosAndATapOpensThePhoto() {
        val album = open<YLPhotoFragment>("native:/tab/photo")
        val list = album.requireView().findViewById<ListView>(R.id.list)
        await { list.adapter.count == 2 }
        // The second photo slot of the first row is tapped.
        list.adapter.getView(0, null, list).findViewById<android.view.View>(R.id.photo_1).performClick()
        val root = album.parentFragment as YLRootFragment
        await { screen(root) is YLPhotoDetailFragment }
        // The pager opens on index 1, the tapped photo, inside the same root as the album.
        assertEquals(1, (screen(root) as YLPhotoDetailFragment).binding.viewPager.currentItem)
    }
}
