/*
 * Inflates the e-book reader, shelf row and PDF reader layouts and checks their bindings and view
 * IDs. The reader test wires a YLBookReaderViewModel through its use case and repository to a
 * TestContentServer, under a resumed owner. The loading overlay then goes from visible to
 * invisible once the state reaches Loaded and that state is bound as loadedData. The other two
 * tests need no server: one binds a YLBookSeriesCell built from a bare JSON entry, and the other
 * only checks the generated view fields.
 */
package li.yapp.sdk.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import li.yapp.sdk.R
import li.yapp.sdk.TestContentServer
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.repository.YLBookReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.domain.usecase.YLBookReaderUseCase
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EbookBindingsTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun readerShowsTitlePageLabelAndLoadingOverlay() {
        // use closes the server when the block ends, even if an assertion fails.
        TestContentServer().use { server ->
            val owner = object : LifecycleOwner {
                val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
                override fun getLifecycle(): Lifecycle = registry
            }
            val viewModel = YLBookReaderViewModel(RuntimeEnvironment.getApplication(), YLBookReaderUseCase(YLBookReaderRepository(server.service)))
            val binding: ActivityBookReaderBinding = DataBindingUtil.inflate(inflater, R.layout.activity_book_reader, null, false)
            binding.lifecycleOwner = owner
            binding.viewModel = viewModel
            binding.executePendingBindings()
            // The overlay is the progress bar's parent, which has no field of its own in the
            // binding.
            val overlay = binding.progressBar.parent as View
            // Before any load, the overlay is shown.
            assertEquals(View.VISIBLE, overlay.visibility)

            // Loads book 1 with the sku query. The expected title, page count and recommendation
            // below come from what the test server returns for this URL.
            viewModel.load(server.url + "api/tab/book/1?sku=sea1", null)
            // The load completes asynchronously, so the test polls until the state becomes Loaded
            // instead of relying on one pass.
            TestContentServer.waitFor { viewModel.state.value is YLBookReaderViewModel.State.Loaded }
            // loadedData is a separate binding variable, so the Loaded state is copied into it by
            // hand.
            binding.loadedData = viewModel.state.value as YLBookReaderViewModel.State.Loaded
            // Runs posted main-thread work before the bindings are executed.
            shadowOf(Looper.getMainLooper()).idle()
            binding.executePendingBindings()
            assertEquals(View.INVISIBLE, overlay.visibility)
            // Header and footer are read by child position. Index 1 holds the title in the header
            // and the page label in the footer.
            assertEquals("Sea Stories 1", (binding.header.getChildAt(1) as TextView).text.toString())
            // The page label reads current / total, here page 1 of 3.
            assertEquals("1 / 3", (binding.footer.getChildAt(1) as TextView).text.toString())
            assertEquals("Mountain Tales", binding.recommendTitle.text.toString())
        }
    }

    @Test
    fun shelfRowShowsItsSeries() {
        val shelf: FragmentBookBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_book, null, false)
        // Inflated with the shelf's list as parent but not attached, so the row gets layout params
        // for that parent.
        val row: CellBookBinding = DataBindingUtil.inflate(inflater, R.layout.cell_book, shelf.list, false)
        // Only title is set. Every other field of the JSON entry keeps its default.
        row.cell = YLBookSeriesCell(YLBookJSON.Entry().apply { title = "Sea Stories" })
        row.executePendingBindings()
        assertEquals("Sea Stories", row.title.text.toString())
        assertNotNull(shelf.scrollView)
        assertNotNull(row.cellContainer)
    }

    @Test
    fun pdfReaderFindsItsViews() {
        val binding: ActivityPdfReaderBinding = DataBindingUtil.inflate(inflater, R.layout.activity_pdf_reader, null, false)
        // Checks that the generated fields map to the layout's IDs.
        assertEquals(R.id.webView, binding.webView.id)
        assertEquals(R.id.closeButton, binding.closeButton.id)
    }
}
