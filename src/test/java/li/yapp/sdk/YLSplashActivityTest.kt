/*
 * Tests where the splash activity sends the user under different served content. With no server it
 * shows an error dialog whose retry reaches the main screen once a server is up. With the members
 * content, the welcome pages appear at the first start only and are followed by sign-in. Sign-in
 * keeps coming first until a member signs in, and comes back after logout.
 */
package li.yapp.sdk

import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText
import contentserver.ContentServer
import java.io.File
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features_y4c.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.view.activity.YLMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLSplashActivityTest {
    @Test
    fun serverDownShowsErrorThenRetries() {
        // Built while no server runs, so the first content request fails.
        val splash = Robolectric.buildActivity(YLSplashActivity::class.java).setup().get()
        await { splash.errorDialog?.isShowing == true }
        // The server starts only after the dialog has appeared, so only the retry can succeed.
        val server = ContentServer().apply { start(8080) }
        try {
            splash.errorDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals(YLMainActivity::class.java.name, awaitStartedActivity().component?.className)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun welcomePagesAtTheFirstStartOnly() {
        val server = ContentServer(File("../stubs/content-members"), File("../stubs/content")).apply { start(8080) }
        try {
            val splash = Robolectric.buildActivity(YLSplashActivity::class.java).setup().get()
            val intent = awaitStartedActivity()
            val welcome = Robolectric.buildActivity(YLWelcomeActivity::class.java, intent).setup().get()
            val client = shadowOf(welcome.binding.webView).webViewClient
            // A link to the next welcome page is not intercepted, so the web view loads it itself.
            assertFalse(client.shouldOverrideUrlLoading(welcome.binding.webView, "http://localhost:8080/api/welcome2.html"))
            // Each page shown is tracked as an intro screen.
            val rows = { YLAnalytics.yappliAnalytics!!.ormaDatabase.selectFromYLYappliAnalyticsData().toList().map { it.dataJson } }
            // Passes once rows exist for both pages, in whatever order they were written.
            await { listOf("welcome.html", "welcome2.html").all { page -> rows().any { it.contains("api/$page") } } }

            // The close link is intercepted by the client.
            assertTrue(client.shouldOverrideUrlLoading(welcome.binding.webView, "native:/action/close"))
            // Robolectric does not deliver results between separately built activities, so the
            // test hands the welcome's result code to the splash.
            shadowOf(splash).receiveResult(intent, shadowOf(welcome).resultCode, null)
            assertEquals(YLAuthActivity::class.java.name, awaitStartedActivity().component?.className)

            // A second start skips the welcome pages and goes straight to sign-in.
            Robolectric.buildActivity(YLSplashActivity::class.java).setup()
            assertEquals(YLAuthActivity::class.java.name, awaitStartedActivity().component?.className)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun signInComesFirstInAMembersAppTillTheMemberSignsIn() {
        val server = ContentServer(File("../stubs/content-members"), File("../stubs/content")).apply { start(8080) }
        try {
            // Marked as seen beforehand, so this start goes straight to sign-in instead of the
            // welcome pages.
            YLDefaultManager.getInstance(RuntimeEnvironment.getApplication()).welcomeShown = true
            Robolectric.buildActivity(YLSplashActivity::class.java).setup()
            val auth = Robolectric.buildActivity(YLAuthActivity::class.java, awaitStartedActivity()).setup().get()
            auth.findViewById<EditText>(R.id.keyword).setText("member")
            auth.findViewById<EditText>(R.id.text).setText("wrong")
            auth.findViewById<Button>(R.id.button).performClick()
            // The wrong password has to produce this message before the right one is tried.
            await { auth.viewModel.errorMessage.value == "The ID or password is wrong." }
            auth.findViewById<EditText>(R.id.text).setText("secret")
            auth.findViewById<Button>(R.id.button).performClick()
            // Sign-in hands control back to the splash; launch then runs a fresh splash through to
            // the main activity.
            assertEquals(YLSplashActivity::class.java.name, awaitStartedActivity().component?.className)

            val main = launch()
            // Logging out through the router also returns to the splash, and the next start shows
            // sign-in again.
            YLRouter.redirectToFakeEntry(main, main.requestCacheObservable, "native:/action/logout")
            assertEquals(YLSplashActivity::class.java.name, awaitStartedActivity().component?.className)
            Robolectric.buildActivity(YLSplashActivity::class.java).setup()
            assertEquals(YLAuthActivity::class.java.name, awaitStartedActivity().component?.className)
        } finally {
            server.shutdown()
        }
    }
}
