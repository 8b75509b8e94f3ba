/*
 * Checks the free-word search view model and its keyword history. The history is stored in the app
 * database through the free-word search repository. Searches are trimmed and recorded, repeated
 * keywords are kept once, and the history is read newest first. Blank input is refused with a
 * message.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import li.yapp.sdk.features.ecconnect.EcConnectTestServer
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository
import li.yapp.sdk.model.database.OrmaHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLEcConnectFreeWordSearchViewModelTest {
    private val server = EcConnectTestServer()
    private val viewModel = YLEcConnectFreeWordSearchViewModel(
        server.application.resources, YLEcConnectFreeWordSearchRepository(OrmaHandler(server.application)),
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun searchesAndKeepsTheHistoryNewestFirst() {
        // " shirt " is expected to be trimmed to "shirt", so the later "shirt" is a repeat; the
        // short pause keeps successive searches from sharing the same clock millisecond.
        listOf(" shirt ", "tote", "shirt").forEach {
            viewModel.search(it)
            Thread.sleep(2)
        }
        assertEquals("shirt", viewModel.keyword.value)
        viewModel.loadHistories()
        // The repeated "shirt" appears once, ahead of "tote", because it was searched last.
        assertEquals(listOf("shirt", "tote"), viewModel.histories.value!!.map { it.keyword })

        // Deleting an entry updates `histories` itself, with no further `loadHistories` call.
        viewModel.deleteHistory(viewModel.histories.value!![0])
        assertEquals(listOf("tote"), viewModel.histories.value!!.map { it.keyword })
    }

    @Test
    fun refusesABlankKeyword() {
        // Input that is blank after trimming sets the message and leaves `keyword` unset.
        viewModel.search("  ")
        assertEquals("Enter a keyword.", viewModel.message.value)
        assertEquals(null, viewModel.keyword.value)
    }
}
