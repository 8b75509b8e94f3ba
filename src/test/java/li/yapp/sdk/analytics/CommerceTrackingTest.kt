package li.yapp.sdk.analytics

import android.view.ViewGroup
import android.widget.ImageView
import li.yapp.sdk.R
import li.yapp.sdk.StartedAppTest
import li.yapp.sdk.await
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.currentScreen
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment
import li.yapp.sdk.fragment.YLScrollWeldetorFragment
import li.yapp.sdk.fragment.YLWeldetorFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product detail, stamp card and EC Connect product opened from the start send their own views, the product's call button its event. */
@RunWith(RobolectricTestRunner::class)
class CommerceTrackingTest : StartedAppTest() {
    private val db = YLAnalytics.yappliAnalytics!!.ormaDatabase

    private fun open(url: String) = YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry(url))

    /** The own analytics rows, each as "screen name|id" or "category|action". */
    private fun rows() = db.selectFromYLYappliAnalyticsData().toList().map { JSONObject(it.dataJson) }.map {
        if (it.has("screen_name")) it.getString("screen_name") + "|" + it.getString("screen_name_id") else it.getString("category") + "|" + it.getString("action")
    }

    @Test
    fun eachScreenIsSentOnceWithItsTitleAndId() {
        db.deleteFromYLYappliAnalyticsData().execute()
        open("native:/tab/product/1")
        await { (currentScreen(main) as? YLProductFragment)?.adapter?.listItems?.size == 4 }
        val list = currentScreen(main) as YLProductFragment
        list.adapter.getView(0, null, list.listView).findViewById<ImageView>(R.id.photo_1).performClick()
        await { (currentScreen(main) as? YLProductDetailFragment)?.binding?.infoTitle?.text?.toString() == "Oak table 1" }
        val toolbar = (currentScreen(main) as YLProductDetailFragment).binding.toolbar.customToolbar
        (toolbar.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        open("native:/tab/stampcard/1")
        // Both cards are loaded: the newest one shown, the older one the pager's page out of sight.
        await { (currentScreen(main) as? YLScrollWeldetorFragment)?.childFragmentManager?.fragments?.count { (it as YLWeldetorFragment).json != null } == 2 }
        open("native:/ecconnect/v1/ecconnect/tab1/product/p1")
        await { currentScreen(main) is YLEcConnectDetailFragment }
        // The product tapped (second in its list) and the shown card only.
        val expected = listOf("Oak table|p2", "Oak table|Oak table 1", "Card|card2", "Linen shirt|tab1")
        // The rows are written on an IO dispatcher, in no fixed order.
        await { rows().containsAll(expected) }
        assertEquals(expected.sorted(), rows().filter { it in expected || it == "Card|card1" }.sorted())
    }
}
