package li.yapp.sdk.analytics

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.StartedAppTest
import li.yapp.sdk.await
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.currentScreen
import li.yapp.sdk.databinding.CellNotificationBinding
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Screens opened from the app's start send their own screen views, an inbox row's tap its event. */
@RunWith(RobolectricTestRunner::class)
class NavigationTrackingTest : StartedAppTest() {
    private val db get() = YLAnalytics.yappliAnalytics!!.ormaDatabase

    /** Waits for an own-analytics row holding all of [parts] (sends run on the IO dispatcher). */
    private fun awaitRow(vararg parts: String) =
        await { db.selectFromYLYappliAnalyticsData().toList().any { row -> parts.all { row.dataJson.contains(it) } } }

    private fun open(url: String) = YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry(url))

    @Test
    fun linkedScreensAndAnInboxRowAreTracked() {
        db.deleteFromYLYappliAnalyticsData().execute()
        open("native:/tab/legal/1")
        awaitRow("\"screen_name\":\"Legal\"", "\"screen_name_id\":\"legal-1\"")
        open("native:/tab/pr/news1")
        awaitRow("\"screen_name\":\"Summer news\"", "\"screen_name_id\":\"news1\"")

        // The News tab is the inbox: its screen view carries the tab's title and id.
        main.tabBar!!.tabs[2].tabButton.performClick()
        awaitRow("\"screen_name\":\"News\"", "\"screen_name_id\":\"tab-3\"")
        val list = { (currentScreen(main) as? YLNotificationFragment)?.view?.findViewById<RecyclerView>(R.id.list) }
        await { list()?.adapter?.itemCount == 2 }
        @Suppress("UNCHECKED_CAST")
        val adapter = list()!!.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list()!!, 0).also { adapter.bindViewHolder(it, 0) }
        DataBindingUtil.getBinding<CellNotificationBinding>(holder.itemView)!!.contentContainer.performClick()
        awaitRow("\"category\":\"通知履歴\"", "\"action\":\"通知履歴開く\"", "New coupon\"")
    }
}
