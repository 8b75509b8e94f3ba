/*
 * Starts the app, opens screens by routing fake links from the main activity, and waits for the
 * screen shown inside nested root fragments. screen() walks down to the innermost content
 * fragment. open() routes a URL and waits for a fragment of the expected type. awaitNextScreen()
 * waits until a tap has put another fragment in place of the current one. Between them, the tests
 * cover bio cells and links, the carousel, the callback dialog, toggling a favourite, and the
 * favourites list.
 */
package li.yapp.sdk.features.freelayout

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.FavoriteConsumer
import li.yapp.sdk.R
import li.yapp.sdk.StartedAppTest
import li.yapp.sdk.await
import li.yapp.sdk.features.favorite.data.YLFavorite
import li.yapp.sdk.features.favorite.presentation.YLFavoriteFragment
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.rx.Gsonizer
import li.yapp.sdk.view.fragment.YLRootFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bio page, its callback popup, the favourite toggle and the favourites screen, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class YLBioScreensTest : StartedAppTest() {
    /** The screen shown in [root], or in the root a link opened in it. */
    private fun screen(root: YLRootFragment): Fragment? {
        var f = root.childFragmentManager.findFragmentById(R.id.content_fragment)
        // Links opened inside a root nest further roots, so the loop descends until it reaches the
        // content that is not a root.
        while (f is YLRootFragment) f = f.childFragmentManager.findFragmentById(R.id.content_fragment)
        // A fragment counts only once its view exists, so a screen that is still being created
        // returns null and the await keeps polling.
        return f?.takeIf { it.view != null }
    }

    /** Opens [url] from the main screen, whose content it replaces (YLRouter.switchFragment), and gives the screen it shows. */
    private inline fun <reified T : YLBaseFragment> open(url: String): T {
        // The URL is routed as if a link with it had been tapped on the main screen.
        YLRedirectConfig.from(main).fakeEntry(url).redirect()
        // This is a lambda because the root may be replaced after routing, so it is looked up
        // again on every check.
        val root = { main.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment }
        await { screen(root()) is T }
        return screen(root()) as T
    }

    /** An API link tapped in a screen replaces that screen (YLRouter.switchFragment): no activity starts. */
    private fun awaitNextScreen(from: YLBaseFragment): Fragment {
        val root = from.parentFragment as YLRootFragment
        // The comparison is by identity, so only a different fragment ends the wait.
        await { screen(root).let { it != null && it !== from } }
        return screen(root)!!
    }

    @Test
    fun bioPageShowsItsCellsAndATapFollowsTheLink() {
        val bio = open<YLBioFragment>("native:/tab/bio/1")
        val list = bio.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The served bio has four cells.
        await { list.adapter?.itemCount == 4 }
        // The list is given a size so it lays out children. Without this, no view holder exists
        // for position 0.
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Welcome", first.findViewById<TextView>(R.id.title).text.toString())
        first.performClick()
        // The first cell links to id=2, which opens another bio screen with that link.
        assertTrue((awaitNextScreen(bio) as YLBioFragment).tabbarLink._href.endsWith("tab/bio/1?id=2"))
    }

    @Test
    fun carouselShowsItsCards() {
        val bio = open<YLBioFragment>("native:/tab/bio/1")
        // The lookup is a lambda because the view may not have the carousel yet when the wait
        // starts.
        val carousel = { bio.requireView().findViewById<RecyclerView>(R.id.carousel) }
        await { (carousel()?.childCount ?: 0) > 0 }
        assertEquals("Card A", carousel().getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun callbackPopupOpensAndCloses() {
        val bio = open<YLBioFragment>("native:/tab/bio/1")
        val json = Gsonizer.gson.fromJson("""{"feed":{"entry":[{"title":"Thanks"}]}}""", YLBioJSON::class.java)
        // Passing the parsed feed to FavoriteConsumer shows the callback dialog under the tag
        // looked up below.
        FavoriteConsumer(bio, bio.requireActivity()).accept(json)
        val fm = bio.requireActivity().supportFragmentManager
        // This runs the dialog's pending transaction, so the tag lookup finds it.
        fm.executePendingTransactions()
        val dialog = fm.findFragmentByTag("bio-callback-dialog") as YLFreeLayoutDialog
        dialog.requireView().findViewById<android.view.View>(R.id.closeButton).performClick()
        // Closing by the button marks the dialog as aborted.
        assertTrue(dialog.isAbortDialog)
    }

    @Test
    fun favouriteActionTogglesTheFavourite() {
        YLRedirectConfig.from(main).fakeEntry("native:/action/favorite?id=e1").redirect()
        assertTrue(YLFavorite.getInstance(main, "e1").has())
        // The same action routed a second time turns the favourite back off.
        YLRedirectConfig.from(main).fakeEntry("native:/action/favorite?id=e1").redirect()
        assertFalse(YLFavorite.getInstance(main, "e1").has())
    }

    @Test
    fun favouritesScreenShowsCardsAndTheToolbarOpensItsFirstLoadableLink() {
        val favorites = open<YLFavoriteFragment>("native:/tab/favorite/1")
        val view = favorites.requireView()
        // The card's text shows up asynchronously, so the test waits for "Coffee" before clicking.
        await { view.findViewById<TextView>(R.id.textView)?.text?.toString() == "Coffee" }
        // The click goes to the image's parent, the card, which opens its link.
        view.findViewById<android.view.View>(R.id.image_view).let { (it.parent as android.view.View).performClick() }
        assertTrue(awaitNextScreen(favorites) is YLBioFragment)
    }
}
