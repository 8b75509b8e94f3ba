/*
 * Opens screens through YLRouter in a started app and checks the own analytics rows they leave in
 * the database. rows() reduces each stored JSON to name and id for screen views or to category and
 * action for events, and assertRows waits for the expected set, then requires each entry exactly
 * once.
 */
package li.yapp.sdk.analytics

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.StartedAppTest
import li.yapp.sdk.await
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.currentScreen
import li.yapp.sdk.databinding.CellNotificationBinding
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.fragment.YLScrollWeldetorFragment
import li.yapp.sdk.fragment.YLWeldetorFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Screens opened from the start send their own views (once, with their title and id), their controls their events. */
@RunWith(RobolectricTestRunner::class)
class ScreenTrackingTest : StartedAppTest() {
    private val db = YLAnalytics.yappliAnalytics!!.ormaDatabase

    @Before
    fun emptyRows() {
        // JUnit runs the superclass's startApp first, so this clears the start-up rows and only
        // what the test opens is counted.
        db.deleteFromYLYappliAnalyticsData().execute()
    }

    /**
     * Routes the URL through an entry built by makeFakeEntry.
     */
    private fun open(url: String) = YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry(url))

    /** The own analytics rows, each as "screen name|id" or "category|action". */
    private fun rows() = db.selectFromYLYappliAnalyticsData().toList().map { JSONObject(it.dataJson) }.map {
        // Screen views are recognised by their screen_name key; any other row must carry category
        // and action, or getString throws.
        if (it.has("screen_name")) it.getString("screen_name") + "|" + it.getString("screen_name_id") else it.getString("category") + "|" + it.getString("action")
    }

    /** Waits for the [expected] rows (written on an IO dispatcher, in no fixed order), then checks each came once. */
    private fun assertRows(expected: List<String>, alsoCounted: List<String> = emptyList()) {
        // containsAll ignores extra rows and repeats, so duplicates are caught only by the next
        // line.
        await { rows().containsAll(expected) }
        // Rows in neither list are ignored. With expected [A], rows A, A, B filter to [A, A] and
        // fail; alsoCounted [C] with rows A, C gives [A, C] and also fails, so alsoCounted lists
        // rows that must not appear.
        assertEquals(expected.sorted(), rows().filter { it in expected || it in alsoCounted }.sorted())
    }

    @Test
    fun linkedScreensAndAnInboxRow() {
        open("native:/tab/legal/1")
        // Each open is awaited before the next, so the screen has loaded and sent its view.
        await { "Legal|legal-1" in rows() }
        open("native:/tab/pr/news1")
        await { "Summer news|news1" in rows() }
        // The News tab is the inbox: its screen view carries the tab's title and id.
        main.tabBar!!.tabs[2].tabButton.performClick()
        val list = { (currentScreen(main) as? YLNotificationFragment)?.view?.findViewById<RecyclerView>(R.id.list) }
        // The inbox must hold both notifications before a row is bound.
        await { list()?.adapter?.itemCount == 2 }
        @Suppress("UNCHECKED_CAST")
        val adapter = list()!!.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A holder is created and bound by hand, outside the list's own layout, to reach a row's
        // binding directly.
        val holder = adapter.createViewHolder(list()!!, 0).also { adapter.bindViewHolder(it, 0) }
        // Tapping the row's content container produces the last expected row below.
        DataBindingUtil.getBinding<CellNotificationBinding>(holder.itemView)!!.contentContainer.performClick()
        assertRows(listOf("Legal|legal-1", "Summer news|news1", "News|tab-3", "通知履歴|通知履歴開く"))
    }

    @Test
    fun mediaScreensAndAPhotoShare() {
        open("native:/tab/photo")
        val list = { currentScreen(main)?.view?.findViewById<ListView>(R.id.list) }
        // The photo screen must be current, with both cells in its list, before a cell view is
        // built.
        await { currentScreen(main) is YLPhotoFragment && list()?.adapter?.count == 2 }
        // Row 0's view is built outside the list and its first photo tapped, which opens the
        // detail screen.
        list()!!.adapter.getView(0, null, list()).findViewById<View>(R.id.photo_1).performClick()
        await { currentScreen(main) is YLPhotoDetailFragment }
        // The detail toolbar's action button is the share that the test name refers to, producing
        // the event row expected after the detail's view.
        currentScreen(main)!!.requireView().findViewById<View>(R.id.toolbar_action_button).performClick()
        // The video and music screens are not awaited one by one; assertRows waits for all their
        // rows at the end.
        open("native:/tab/video/1")
        open("native:/tab/music/album1")
        assertRows(listOf("Album|photo-1", "Harbour|ph2", "Harbour|シェア", "Videos|video-tab", "Blue Album（一覧）|album1"))
    }

    @Test
    fun commerceScreensAndAProductCall() {
        open("native:/tab/product/1")
        // Waits for the product list's four items before row 0 is built.
        await { (currentScreen(main) as? YLProductFragment)?.adapter?.listItems?.size == 4 }
        val list = currentScreen(main) as YLProductFragment
        list.adapter.getView(0, null, list.listView).findViewById<ImageView>(R.id.photo_1).performClick()
        await { (currentScreen(main) as? YLProductDetailFragment)?.binding?.infoTitle?.text?.toString() == "Oak table 1" }
        // The first view inside the toolbar's second child is tapped; its event row is expected as
        // the product title paired with its first item.
        val toolbar = (currentScreen(main) as YLProductDetailFragment).binding.toolbar.customToolbar
        (toolbar.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        open("native:/tab/stampcard/1")
        // Both cards are loaded: the newest one shown, the older one the pager's page out of sight.
        await { (currentScreen(main) as? YLScrollWeldetorFragment)?.childFragmentManager?.fragments?.count { (it as YLWeldetorFragment).json != null } == 2 }
        // This screen's view row is the last one expected below.
        open("native:/ecconnect/v1/ecconnect/tab1/product/p1")
        await { currentScreen(main) is YLEcConnectDetailFragment }
        // The product tapped (second in its list) and the shown card only.
        assertRows(listOf("Oak table|p2", "Oak table|Oak table 1", "Card|card2", "Linen shirt|tab1"), listOf("Card|card1"))
    }
}
