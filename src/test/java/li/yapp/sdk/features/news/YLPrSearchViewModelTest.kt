package li.yapp.sdk.features.news

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import li.yapp.sdk.TestContentServer
import li.yapp.sdk.TestContentServer.Companion.waitFor
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.databinding.ActivityPrSearchBinding
import li.yapp.sdk.databinding.CellPrSearchBinding
import li.yapp.sdk.features.news.data.YLPrSearchRepository
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel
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
    private val viewModel = YLPrSearchViewModel(RuntimeEnvironment.getApplication(), server.url + "api/tab/pr/search",
        YLPrSearchRepository(server.service))
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val binding = ActivityPrSearchBinding.inflate(activity.layoutInflater).apply {
        lifecycleOwner = activity
        viewModel = this@YLPrSearchViewModelTest.viewModel
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun searchShowsTheEntriesFoundAndATapOpensOne() {
        viewModel.search(" sale ")
        waitFor { viewModel.isLoading.value == false }
        binding.executePendingBindings()
        assertEquals("2 results", binding.resultCountText.text.toString())
        assertEquals(View.GONE, binding.progressBarContainer.visibility)

        val cells = viewModel.cells.value!!
        val row = CellPrSearchBinding.inflate(activity.layoutInflater).apply { cell = cells[0]; executePendingBindings() }
        assertEquals("Summer sale", row.title.text.toString())
        assertEquals(View.GONE, row.label.visibility)
        assertNull(cells[1].link)
        row.root.performClick()
        assertEquals("pr1", viewModel.selectedEntry.value?.id)
    }

    @Test
    fun failedSearchSaysNothingWasFoundAndCancelCloses() {
        viewModel.search("nothing")
        waitFor { viewModel.isLoading.value == false }
        assertEquals(emptyList<Any>(), viewModel.cells.value)
        assertEquals("No data found.", viewModel.resultCountText.value)

        binding.executePendingBindings()
        binding.cancelButton.performClick()
        assertEquals(true, viewModel.isCanceled.value)
    }
}
