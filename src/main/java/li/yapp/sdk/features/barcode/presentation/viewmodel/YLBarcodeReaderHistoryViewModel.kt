/*
 * Holds the scanned results for one completion, plus two visibility values that the screen binds
 * to. load asks the use case for the list in a coroutine, then publishes it with exactly one of
 * the list and the empty message visible.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase

/** The results scanned for one completion; the empty message shows when there are none. */
class YLBarcodeReaderHistoryViewModel(private val useCase: YLBarcodeReaderHistoryUseCase) : ViewModel() {
    val histories = MutableLiveData<List<String>>(emptyList())
    /**
     * Both visibilities start as GONE, so neither the list nor the message shows until the first
     * load finishes.
     */
    val emptyMessageVisibility = MutableLiveData(View.GONE)
    val historyListVisibility = MutableLiveData(View.GONE)

    /** Set by the screen: what the back button does. */
    var onBack: (() -> Unit)? = null

    fun load(completion: String) {
        viewModelScope.launch {
            val list = useCase.getHistories(completion)
            histories.value = list
            emptyMessageVisibility.value = if (list.isEmpty()) View.VISIBLE else View.GONE
            historyListVisibility.value = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun onBackButtonClick() {
        onBack?.invoke()
    }
}
