/*
 * Checks that loading a book with no PDF reports an error, leaves the PDF URL unset and clears the
 * loading flag. The view model reads the book through the reader repository, which runs against
 * the test server.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import li.yapp.sdk.TestContentServer
import li.yapp.sdk.TestContentServer.Companion.waitFor
import li.yapp.sdk.features.ebook.data.repository.YLBookReaderRepository
import li.yapp.sdk.features.ebook.domain.usecase.YLPdfReaderUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YLPdfReaderViewModelTest {
    private val server = TestContentServer()
    private val viewModel = YLPdfReaderViewModel(RuntimeEnvironment.getApplication(), YLPdfReaderUseCase(YLBookReaderRepository(server.service)))

    @After
    fun tearDown() = server.close()

    @Test
    fun bookWithoutAPdfIsAnError() {
        viewModel.load(server.url + "api/tab/book/1?sku=sea1")
        // The load is asynchronous, and the test polls until the error LiveData holds a value.
        waitFor { viewModel.error.value != null }
        assertNull(viewModel.pdfUrl.value)
        // The loading flag must end false, not null, so a failed load still resets it.
        assertEquals(false, viewModel.isLoading.value)
    }
}
