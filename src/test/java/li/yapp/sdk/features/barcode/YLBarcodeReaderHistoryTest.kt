/*
 * Tests the barcode history's storage rules and the history screen's binding. The data source runs
 * on Dispatchers.Unconfined, so its suspend calls complete inline inside runBlocking. The
 * repository saves entries per completion key, and results reads them back in stored order. The
 * screen test binds a YLBarcodeReaderHistoryViewModel to its layout under a resumed owner. It
 * loads once with nothing saved and again after two saves, then checks the empty state, the list
 * and the back callback.
 */
package li.yapp.sdk.features.barcode

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBinding
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLBarcodeReaderHistoryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Unconfined runs the database work on the calling thread, so no dispatcher needs advancing.
     */
    private val dataSource = YLBarcodeReaderHistoryLocalDataSource(OrmaDatabase.builder(app).build(), Dispatchers.Unconfined)
    private val repository = YLBarcodeReaderHistoryRepository(dataSource)

    /**
     * Returns the saved results for one key in stored order, oldest first.
     */
    private fun results(completion: String) = runBlocking { dataSource.getHistories(completion).map { it.result } }

    @Test
    fun keepsTwentyNewestPerCompletionAndMovesRepeatedToEnd() = runBlocking {
        // A different completion key, saved to show that the limit applies per key.
        repository.saveHistory("other", "x")
        (1..21).forEach { repository.saveHistory("page", "r$it") }
        // After r1 to r21, r1 has already dropped out because only twenty are kept. Saving r5
        // again moves it to the end instead of storing it twice.
        repository.saveHistory("page", "r5")

        // Expected list: r2 to r21 without r5, then r5. That is still twenty entries, with the
        // repeat last.
        assertEquals((2..21).map { "r$it" }.minus("r5").plus("r5"), results("page"))
        assertEquals(listOf("x"), results("other"))
    }

    @Test
    fun historyScreenListsNewestFirstOrSaysThereIsNone() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        val viewModel = YLBarcodeReaderHistoryViewModel(YLBarcodeReaderHistoryUseCase(repository))
        val binding = FragmentBarcodeReaderHistoryBinding.inflate(LayoutInflater.from(app), null, false)
        binding.lifecycleOwner = owner
        binding.viewModel = viewModel
        viewModel.load("page")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        // The root's third child is the empty-state view. It is visible because nothing is saved
        // under page yet.
        assertEquals(View.VISIBLE, (binding.root as android.view.ViewGroup).getChildAt(2).visibility)
        // With no entries the list is GONE, not just hidden.
        assertEquals(View.GONE, binding.historyList.visibility)

        runBlocking { repository.saveHistory("page", "a"); repository.saveHistory("page", "b") }
        viewModel.load("page")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        // a was saved before b, and the view model lists newest first, the reverse of stored
        // order.
        assertEquals(listOf("b", "a"), viewModel.histories.value)
        assertEquals(View.VISIBLE, binding.historyList.visibility)

        val back = ArrayList<Unit>()
        // onBack is a plain callback property. One click on the back button must call it once.
        viewModel.onBack = { back.add(Unit) }
        binding.backButton.performClick()
        assertEquals(1, back.size)
    }
}
