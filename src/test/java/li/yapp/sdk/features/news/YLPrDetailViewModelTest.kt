package li.yapp.sdk.features.news

import android.os.Looper
import li.yapp.sdk.TestContentServer
import li.yapp.sdk.TestContentServer.Companion.waitFor
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.data.api.YLPrJSON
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
    private val shown = mutableListOf<YLPrJSON>()
    private var errors = 0
    private val repository = YLPrDetailRepository(RequestCacheObservable(OkHttpClient()))
    private val viewModel = YLPrDetailViewModel(object : YLPrDetailViewModel.View {
        override fun showPr(json: YLPrJSON) { shown.add(json) }
        override fun showReloadDataError() { errors++ }
    }, repository)

    @After
    fun tearDown() = server.close()

    @Test
    fun newsIsShownAndAnUnchangedOneIsNotShownAgain() {
        viewModel.reloadData(server.url + "api/tab/pr/news1")
        waitFor { shown.isNotEmpty() }
        assertEquals("Summer news", shown.single().feed.title)
        assertEquals(2, shown.single().feed.entry.size)

        val first = repository.lastJson
        viewModel.reloadData(server.url + "api/tab/pr/news1")
        waitFor { repository.lastJson !== first }
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shown.size)
    }

    @Test
    fun failedReadShowsTheReloadError() {
        viewModel.reloadData(server.url + "api/tab/pr/none")
        waitFor { errors > 0 }
        assertEquals(1, errors)
        assertEquals(0, shown.size)
    }
}
