package li.yapp.sdk.analytics

import android.view.View
import android.widget.ListView
import li.yapp.sdk.R
import li.yapp.sdk.StartedAppTest
import li.yapp.sdk.await
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.currentScreen
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The photo, video and music screens opened from the start send their own views, the photo's share its event. */
@RunWith(RobolectricTestRunner::class)
class MediaTrackingTest : StartedAppTest() {
    private val db = YLAnalytics.yappliAnalytics!!.ormaDatabase

    private fun open(url: String) = YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry(url))

    /** The own analytics rows, each as "screen name|id" or "category|action". */
    private fun rows() = db.selectFromYLYappliAnalyticsData().toList().map { JSONObject(it.dataJson) }.map {
        if (it.has("screen_name")) it.getString("screen_name") + "|" + it.getString("screen_name_id") else it.getString("category") + "|" + it.getString("action")
    }

    @Test
    fun eachMediaScreenIsSentOnceWithItsTitleAndId() {
        db.deleteFromYLYappliAnalyticsData().execute()
        open("native:/tab/photo")
        val list = { currentScreen(main)?.view?.findViewById<ListView>(R.id.list) }
        await { currentScreen(main) is YLPhotoFragment && list()?.adapter?.count == 2 }
        list()!!.adapter.getView(0, null, list()).findViewById<View>(R.id.photo_1).performClick()
        await { currentScreen(main) is YLPhotoDetailFragment }
        currentScreen(main)!!.requireView().findViewById<View>(R.id.toolbar_action_button).performClick()
        open("native:/tab/video/1")
        open("native:/tab/music/album1")
        val expected = listOf("Album|photo-1", "Harbour|ph2", "Harbour|シェア", "Videos|video-tab", "Blue Album（一覧）|album1")
        // The rows are written on an IO dispatcher, in no fixed order.
        await { rows().containsAll(expected) }
        assertEquals(expected.sorted(), rows().filter { it in expected }.sorted())
    }
}
