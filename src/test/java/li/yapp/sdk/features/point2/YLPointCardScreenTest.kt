/*
 * Tests the point card screen reached through YLRouter from a started app. It covers the card
 * itself, its full screen, bottom sheet and close components, the login for a user who is not
 * logged in, a missing card and a logout action. open routes the link, builds the started
 * YLFragmentBaseActivity and waits for the card fragment under its YLRootFragment. tap finds a
 * view by its visible text and clicks the nearest ancestor that has a click listener. Screen
 * brightness is read from the window attributes: it is at full while the card shows and goes back
 * to the default when another page covers the card or the card closes.
 */
package li.yapp.sdk.features.point2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.R
import li.yapp.sdk.StartedAppTest
import li.yapp.sdk.await
import li.yapp.sdk.awaitStartedActivity
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity
import li.yapp.sdk.features.point2.presentation.view.YLPointCardLoginFragment
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel.Screen
import li.yapp.sdk.screenTexts
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.view.activity.YLFragmentBaseActivity
import li.yapp.sdk.view.dialog.YLFragmentBaseBottomSheetDialog
import li.yapp.sdk.view.fragment.YLRootFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The point card (controller pointcard2), opened by its link from the app's start. */
@RunWith(RobolectricTestRunner::class)
class YLPointCardScreenTest : StartedAppTest() {
    /**
     * Returns the router's redirect result, which the logout test checks.
     */
    private fun route(url: String) =
        YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry(url))

    /** The card opens in its own activity, without a navigation bar. */
    private fun open(url: String): YLPointCardFragment {
        route(url)
        val intent = awaitStartedActivity()
        // The extra holds the string "1", not a boolean.
        assertEquals("1", intent.getStringExtra("NO_NAVIGATION_BAR"))
        val activity = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, intent).setup().get()
        val root = activity.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
        // The card fragment reaches the root's child fragment manager asynchronously, so the test
        // polls for it.
        await { root.childFragmentManager.findFragmentById(R.id.content_fragment) is YLPointCardFragment }
        return root.childFragmentManager.findFragmentById(R.id.content_fragment) as YLPointCardFragment
    }

    private fun brightness(activity: Activity) = activity.window.attributes.screenBrightness

    private fun tap(fragment: YLPointCardFragment, text: String) {
        // A depth-first search that returns the first TextView, in layout order, whose text equals
        // text exactly; any other view that is not a ViewGroup gives null.
        fun find(view: View): View? = if (view is TextView && view.text == text) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view = find(fragment.requireView())!!
        // The matching label often has no listener of its own, so the loop climbs to the first
        // ancestor that has one; if none does, the cast fails once it climbs past the root.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    @Test
    fun cardIsShownBrightWithItsComponents() {
        val card = open("native:/tab/pointcard2/1")
        await { card.viewModel.screen.value == Screen.Card }
        // The rendered texts include the card title, the formatted point balance and the label of
        // the history component.
        await { screenTexts(card.requireActivity()).containsAll(listOf("Member card", "1,250 pt", "Point history")) }
        // While the card is shown, the window is at full brightness.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, brightness(card.requireActivity()))
        // The barcode holds the number the server gave for card 1.
        assertEquals("2900012345678", card.viewModel.barcode.value!!.value)
    }

    @Test
    fun fullScreenComponentOpensItsPageAndItsLinkClosesTheCard() {
        val card = open("native:/tab/pointcard2/1")
        await { card.viewModel.screen.value == Screen.Card }
        // Point history is a full screen component, so tapping it starts
        // YLPointCardFullScreenActivity.
        tap(card, "Point history")
        val intent = awaitStartedActivity()
        assertEquals(YLPointCardFullScreenActivity::class.java.name, intent.component?.className)
        // Brightness goes back to the default while the full screen page is on top.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, brightness(card.requireActivity()))
        // A result that carries a link in JSON form makes the card follow the link and finish its
        // own activity.
        shadowOf(card.requireActivity()).receiveResult(intent, Activity.RESULT_OK,
            Intent().putExtra("link", """{"_href":"native:/tab/custom/1"}"""))
        assertTrue(card.requireActivity().isFinishing)
    }

    @Test
    fun bottomSheetAndExitComponents() {
        val card = open("native:/tab/pointcard2/1")
        await { card.viewModel.screen.value == Screen.Card }
        // Terms of use opens as a bottom sheet in the card's parent fragment manager.
        tap(card, "Terms of use")
        await { card.parentFragmentManager.fragments.any { it is YLFragmentBaseBottomSheetDialog } }
        tap(card, "Close")
        // Close moves to Screen.Exit with immediately false, and exiting also resets the
        // brightness.
        assertEquals(false, (card.viewModel.screen.value as Screen.Exit).immediately)
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, brightness(card.requireActivity()))
    }

    @Test
    fun notLoggedInOpensTheLoginAndACancelledLoginClosesTheCard() {
        // Card 2 needs a login, so opening it starts the login page in the full screen activity
        // straight away.
        val card = open("native:/tab/pointcard2/2")
        val intent = awaitStartedActivity()
        assertEquals(YLPointCardFullScreenActivity::class.java.name, intent.component?.className)
        // The login page is a custom page in the full screen activity; its close link ends it.
        val login = Robolectric.buildActivity(YLPointCardFullScreenActivity::class.java, intent).setup().get()
        val root = login.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
        await { root.childFragmentManager.findFragmentById(R.id.content_fragment) is YLPointCardLoginFragment }
        val page = root.childFragmentManager.findFragmentById(R.id.content_fragment) as YLPointCardLoginFragment
        await { shadowOf(page.webView).lastLoadedUrl == "http://localhost:8080/page/login.html" }
        // The webview's client handles the close link itself, which sets RESULT_OK and finishes
        // the login activity.
        shadowOf(page.webView).webViewClient.shouldOverrideUrlLoading(page.webView, "native:/action/close")
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(login.isFinishing)

        // A cancelled result on the card's own request closes the card as well.
        shadowOf(card.requireActivity()).receiveResult(intent, Activity.RESULT_CANCELED, null)
        assertTrue(card.requireActivity().isFinishing)
    }

    @Test
    fun missingCardIsAnError() {
        val card = open("native:/tab/pointcard2/9")
        // Card 9 has no data, so the view model ends in Screen.Error.
        await { card.viewModel.screen.value == Screen.Error }
    }

    @Test
    fun rakutenLogoutWithoutItsModuleDoesNothing() {
        // No dialog of its own: those the start shows may come and go meanwhile.
        val dialogs = { main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().toSet() }
        // A set difference is taken, so dialogs that are dismissed in the meantime don't count and
        // only new ones fail the test.
        val before = dialogs()
        assertEquals(YLRouterRedirectResult.Success, route("native:/action/rakuten/pointcard/logout"))
        // Runs queued main-thread work, so any dialog the route had posted would be attached
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptySet<DialogFragment>(), dialogs() - before)
    }
}
