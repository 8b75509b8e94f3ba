package li.yapp.sdk.features.shop

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import contentserver.ContentServer
import li.yapp.sdk.R
import li.yapp.sdk.await
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.currentScreen
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.launch
import li.yapp.sdk.model.gson.YLCommonEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shop guide opened by its link from the app's start. */
@RunWith(RobolectricTestRunner::class)
class YLShopRouteTest {
    private val server = ContentServer()

    @Before
    fun setUp() = server.start(8080)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun shopLinkListsTheShopsAndARowShowsItsSectionOnTheMap() {
        val main = launch()
        YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry("native:/tab/shop"))
        await { (currentScreen(main) as? YLShopFragment)?.view?.findViewById<RecyclerView>(R.id.list)?.adapter?.itemCount == 6 }
        val fragment = currentScreen(main) as YLShopFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        assertEquals(listOf("Umeda", "Namba"), fragment.shopMapFragment.viewModel.cells.map { it.name })
    }
}
