/*
 * Tests the news search three ways: the view model against the test server, its binding to the
 * search layout and to a result cell, and the full route from a search link. The layout binding is
 * made once per test with the view model set. After each load the test calls
 * executePendingBindings so the LiveData values reach the views.
 */
package li.yapp.sdk.features.news

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import contentserver.ContentServer
import li.yapp.sdk.TestContentServer
import li.yapp.sdk.TestContentServer.Companion.waitFor
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.await
import li.yapp.sdk.awaitStartedActivity
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.currentScreen
import li.yapp.sdk.databinding.ActivityPrSearchBinding
import li.yapp.sdk.databinding.CellPrSearchBinding
import li.yapp.sdk.features.news.data.YLPrSearchRepository
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel
import li.yapp.sdk.launch
import li.yapp.sdk.model.gson.YLCommonEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = YLApplication::class)
class YLPrSearchViewModelTest {
    private val server = TestContentServer()
    /**
     * The view model gets the search endpoint URL and a repository over the test server's service.
     */
    private val viewModel = YLPrSearchViewModel(RuntimeEnvironment.getApplication(), server.url + "api/tab/pr/search",
        YLPrSearchRepository(server.service))
    /**
     * A bare activity, used only as the lifecycle owner and inflater for the bindings.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val binding = ActivityPrSearchBinding.inflate(activity.layoutInflater).apply {
        lifecycleOwner = activity
        // The this@ qualifier is needed because, inside apply, viewModel means the binding's own
        // property.
        viewModel = this@YLPrSearchViewModelTest.viewModel
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun searchShowsTheEntriesFoundAndATapOpensOne() {
        // The spaces around the keyword do not stop the two matching entries being found.
        viewModel.search(" sale ")
        waitFor { viewModel.isLoading.value == false }
        binding.executePendingBindings()
        assertEquals("2 results", binding.resultCountText.text.toString())
        // The progress indicator is hidden once loading has ended.
        assertEquals(View.GONE, binding.progressBarContainer.visibility)

        val cells = viewModel.cells.value!!
        // A cell binding is inflated and bound by hand to the first result, without rendering the
        // result list.
        val row = CellPrSearchBinding.inflate(activity.layoutInflater).apply { cell = cells[0]; executePendingBindings() }
        assertEquals("Summer sale", row.title.text.toString())
        // The first result shows no label.
        assertEquals(View.GONE, row.label.visibility)
        // The second result has no link.
        assertNull(cells[1].link)
        row.root.performClick()
        // Tapping a cell sets selectedEntry on the view model, which is how a tap reaches the
        // screen.
        assertEquals("pr1", viewModel.selectedEntry.value?.id)
    }

    @Test
    fun failedSearchSaysNothingWasFoundAndCancelCloses() {
        viewModel.search("nothing")
        waitFor { viewModel.isLoading.value == false }
        // A search with no match gives an empty cell list and the no-data text.
        assertEquals(emptyList<Any>(), viewModel.cells.value)
        assertEquals("No data found.", viewModel.resultCountText.value)

        binding.executePendingBindings()
        binding.cancelButton.performClick()
        // The cancel button only sets isCanceled; closing is left to whoever observes it.
        assertEquals(true, viewModel.isCanceled.value)
    }

    @Test
    fun clearingTheKeywordBeforeTheResultHidesTheIndicator() {
        // The second call comes before the first result has arrived.
        viewModel.search("sale")
        viewModel.search("")
        // Clearing the keyword turns loading off at once, without waiting for the pending search.
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun searchLinkOpensTheSearchWhichListsTheEntriesFound() {
        val content = ContentServer().apply { start(8080) }
        try {
            val main = launch()
            // This route is started from the current screen rather than with the request cache
            // observable.
            YLRouter.redirectToActivity(currentScreen(main)!!, YLCommonEntry.makeFakeEntry("native:/tab/pr/search"))
            // The recorded intent is built into the search activity by hand.
            val search = Robolectric.buildActivity(YLPrSearchActivity::class.java, awaitStartedActivity()).setup().get()
            search.binding.searchBarText.setText("sale")
            // The search action is sent as the keyboard's search key would send it, which starts
            // the search.
            search.binding.searchBarText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            await { search.binding.resultList.adapter?.itemCount == 2 }
        } finally {
            content.shutdown()
        }
    }
}
