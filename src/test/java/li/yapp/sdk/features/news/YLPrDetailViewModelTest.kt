/*
 * Tests the news detail in the running app and YLPrDetailViewModel on its own. In the unit tests
 * the view model reports through a View callback, recorded in shown and errors. Its repository
 * reads through a RequestCacheObservable over a plain OkHttpClient. The test compares the
 * repository's last JSON object by identity, to tell when a repeated read has finished.
 */
package li.yapp.sdk.features.news

import android.os.Looper
import android.widget.ListView
import contentserver.ContentServer
import li.yapp.sdk.R
import li.yapp.sdk.TestContentServer
import li.yapp.sdk.TestContentServer.Companion.waitFor
import li.yapp.sdk.await
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.currentScreen
import li.yapp.sdk.launch
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.data.api.YLPrJSON
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel
import li.yapp.sdk.rx.request.RequestCacheObservable
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLPrDetailViewModelTest {
    private val server = TestContentServer()
    /**
     * Every showPr call is added here, so the size counts how often the news was shown.
     */
    private val shown = mutableListOf<YLPrJSON>()
    /**
     * Counts calls to showReloadDataError.
     */
    private var errors = 0
    /**
     * Kept as a field so its lastJson can be read by the tests.
     */
    private val repository = YLPrDetailRepository(RequestCacheObservable(OkHttpClient()))
    private val viewModel = YLPrDetailViewModel(object : YLPrDetailViewModel.View {
        override fun showPr(json: YLPrJSON) { shown.add(json) }
        override fun showReloadDataError() { errors++ }
    }, repository)

    @After
    fun tearDown() = server.close()

    @Test
    fun newsLinkShowsItsEntriesAndOneWithALinkOpensIt() {
        val content = ContentServer().apply { start(8080) }
        try {
            val main = launch()
            YLRouter.redirectToFakeEntry(main, main.requestCacheObservable, "native:/tab/pr/news1")
            // Yields null until the news fragment is the current screen and has its view.
            val list = { (currentScreen(main) as? YLPrDetailFragment)?.view?.findViewById<ListView>(R.id.list) }
            await { list()?.adapter?.count == 2 }
            // Clicks position 1, the entry that has a link.
            list()!!.performItemClick(null, 1, 1)
            // Opening the entry makes the current screen's tabbar link equal to the entry's link.
            await { currentScreen(main)?.tabbarLink?._href == "http://localhost:8080/api/tab/coupon/summer" }
        } finally {
            content.shutdown()
        }
    }

    @Test
    fun newsIsShownAndAnUnchangedOneIsNotShownAgain() {
        viewModel.reloadData(server.url + "api/tab/pr/news1")
        waitFor { shown.isNotEmpty() }
        assertEquals("Summer news", shown.single().feed.title)
        assertEquals(2, shown.single().feed.entry.size)

        // The first read's JSON object, compared by reference below.
        val first = repository.lastJson
        viewModel.reloadData(server.url + "api/tab/pr/news1")
        // A different object means the second read has completed.
        waitFor { repository.lastJson !== first }
        Thread.sleep(100)
        // The sleep and the idled main looper give any showPr posted by the second read time to
        // run before counting.
        shadowOf(Looper.getMainLooper()).idle()
        // Unchanged news is not shown a second time.
        assertEquals(1, shown.size)
    }

    @Test
    fun failedReadShowsTheReloadError() {
        viewModel.reloadData(server.url + "api/tab/pr/none")
        waitFor { errors > 0 }
        // A failed read reports exactly one error and shows nothing.
        assertEquals(1, errors)
        assertEquals(0, shown.size)
    }
}
