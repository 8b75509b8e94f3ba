/*
 * Checks that reloading a bookshelf from a missing URL sets an error and leaves the cell list
 * unset. The view model, use case and repository all run against the test server's service.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import li.yapp.sdk.TestContentServer
import li.yapp.sdk.TestContentServer.Companion.waitFor
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLBookViewModelTest {
    private val server = TestContentServer()
    private val viewModel = YLBookViewModel(YLBookUseCase(YLBookRepository(server.service)))

    @After
    fun tearDown() = server.close()

    @Test
    fun missingShelfIsAnError() {
        viewModel.reloadData(server.url + "api/tab/book/none")
        // The reload finishes asynchronously, and the test waits until an error value arrives.
        waitFor { viewModel.error.value != null }
        // The cells are expected to stay null, not to become an empty list.
        assertNull(viewModel.cells.value)
    }
}
