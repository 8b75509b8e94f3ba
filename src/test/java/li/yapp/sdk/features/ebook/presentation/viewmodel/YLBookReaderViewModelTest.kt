/*
 * Checks that the book reader's view model ends in an error state when the book request fails, and
 * that its page label is then empty. The view model is built over a use case and a repository that
 * share the test server's Retrofit service. The server is closed after each test.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import li.yapp.sdk.TestContentServer
import li.yapp.sdk.TestContentServer.Companion.waitFor
import li.yapp.sdk.features.ebook.data.repository.YLBookReaderRepository
import li.yapp.sdk.features.ebook.domain.usecase.YLBookReaderUseCase
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel.State
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YLBookReaderViewModelTest {
    private val server = TestContentServer()
    private val viewModel = YLBookReaderViewModel(RuntimeEnvironment.getApplication(), YLBookReaderUseCase(YLBookReaderRepository(server.service)))

    @After
    fun tearDown() = server.close()

    @Test
    fun failedBookIsAnError() {
        viewModel.load(server.url + "api/tab/book/1?sku=none", null)
        // `load` works asynchronously, so the test polls until the state leaves Loading before it
        // reads the final state.
        waitFor { viewModel.state.value !is State.Loading }
        assertTrue(viewModel.state.value is State.Error)
        // On failure the current page label is expected to be the empty string, not null.
        assertEquals("", viewModel.currentPageLabel.value)
    }
}
