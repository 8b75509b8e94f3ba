package li.yapp.sdk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import contentserver.ContentServer
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.view.activity.YLMainActivity
import li.yapp.sdk.view.fragment.YLRootFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The start command: boots the app against the content server's stand-in (stubs/content on the
 * endpoint's port) and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @Test
    fun start() {
        val server = ContentServer().apply { start(8080) }
        try {
            val main = launch()
            println(screenTexts(main).joinToString("\n", "--- screen ---\n", "\n--------------"))
            assertEquals(listOf("Home", "Coupons", "News"), main.tabBar!!.tabs.map { it.tabTitle.text.toString() })
            // The first tab (native:/tab/custom/1) shows the page its feed links to once loaded.
            await { currentScreen(main)?.tabbarLink?._href == "http://localhost:8080/page/home.html" }
        } finally {
            shutdownAndSettle(server)
        }
    }
}

/** A test of the app as started against the content server's stand-in (stubs/content on the endpoint's port). */
abstract class StartedAppTest {
    private val server = ContentServer()
    protected lateinit var controller: ActivityController<YLMainActivity>
    protected val main: YLMainActivity get() = controller.get()

    @Before
    fun startApp() {
        server.start(8080)
        controller = launchController()
    }

    @After
    fun stopServer() = shutdownAndSettle(server)
}

/** Stops [server]; late answers to the app's requests then land in this test, not in the next one's setup. */
internal fun shutdownAndSettle(server: ContentServer) {
    server.shutdown()
    repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
}

/** Runs the main looper until [condition] holds (background requests post their results to it). */
internal fun await(condition: () -> Boolean) {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** The activity the app started last. */
internal fun awaitStartedActivity(): Intent {
    var intent: Intent? = null
    await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
    return intent!!
}

/** Starts the splash and returns the main screen it opens. */
internal fun launch(): YLMainActivity = launchController().get()

/** Starts the splash and returns the controller of the main screen it opens, to recreate it. */
internal fun launchController(): ActivityController<YLMainActivity> {
    Robolectric.buildActivity(YLSplashActivity::class.java).setup()
    return Robolectric.buildActivity(YLMainActivity::class.java, awaitStartedActivity()).setup()
}

/** The screen shown in the selected tab (a screen opened from another sits in a root of its own). */
internal fun currentScreen(main: YLMainActivity): YLBaseFragment? {
    var screen = main.supportFragmentManager.findFragmentById(R.id.content)
    while (screen is YLRootFragment) screen = screen.childFragmentManager.findFragmentById(R.id.content_fragment)
    return screen as? YLBaseFragment
}

internal fun screenTexts(activity: Activity): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return texts
}
