/*
 * Checks how YLRouter handles each kind of link inside the already-started app's main activity. A
 * link can replace the screen in place, start another activity, fire a system intent, or act with
 * no screen change. The route helper feeds a fake entry to redirectToActivity. It then takes the
 * next started activity from Robolectric's shadow application, so a null result means no activity
 * was started.
 */
package li.yapp.sdk.config

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.core.content.getSystemService
import li.yapp.sdk.R
import li.yapp.sdk.StartedAppTest
import li.yapp.sdk.await
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.view.activity.YLFragmentBaseActivity
import li.yapp.sdk.view.fragment.YLRootFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLRouterTest : StartedAppTest() {
    /**
     * Returns null when the link was handled without starting an activity. nextStartedActivity
     * consumes the recorded intent, so a second call would not see the same one.
     */
    private fun route(url: String): Intent? {
        YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry(url))
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun apiLinkOpensItsScreenInTheMainActivity() {
        val before = main.supportFragmentManager.findFragmentById(R.id.content)
        // A native tab link starts no activity. The screen swap happens later, so the test waits
        // for a YLRootFragment that is a different instance from the one captured before.
        assertEquals(null, route("native:/tab/custom/2"))
        await { main.supportFragmentManager.findFragmentById(R.id.content).let { it is YLRootFragment && it !== before } }
        // Exactly one back stack entry means the new screen went on top of the start screen
        // instead of replacing it.
        assertEquals(1, main.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun linkForAnotherActivityOpensYLFragmentBaseActivity() {
        // activityClass sends the link to a separate YLFragmentBaseActivity. Robolectric does not
        // launch it, so the test builds that activity by hand from the recorded intent.
        YLRedirectConfig.from(main).fakeEntry("native:/tab/custom/3").activityClass(YLFragmentBaseActivity::class.java).redirect()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, intent).setup().get()
        val root = activity.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
        await {
            val screen = root.childFragmentManager.findFragmentById(R.id.content_fragment) as? YLBaseFragment
            screen?.tabbarLink?._href == "http://localhost:8080/api/tab/custom/3"
        }
    }

    @Test
    fun otherLinksOpenTheirIntents() {
        // The web, mailto and tel schemes each map to their standard Android intent action. With
        // ?., a null intent fails the assertion instead of throwing.
        assertEquals(Intent.ACTION_VIEW, route("https://example.com/")?.action)
        assertEquals(Intent.ACTION_SENDTO, route("mailto:info@example.com")?.action)
        assertEquals(Intent.ACTION_DIAL, route("tel:0123")?.action)
    }

    @Test
    fun copyActionCopiesItsText() {
        // The copy action starts nothing. Its text query parameter becomes the first item of the
        // primary clip.
        route("native:/action/copy?text=hello")
        val clipboard = main.getSystemService<ClipboardManager>()!!
        assertEquals("hello", clipboard.primaryClip?.getItemAt(0)?.text)
    }
}
