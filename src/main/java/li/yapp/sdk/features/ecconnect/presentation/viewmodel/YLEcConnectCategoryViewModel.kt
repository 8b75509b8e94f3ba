package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.ViewModel

/** The category screen's own controls: back steps up one level or closes the screen. */
class YLEcConnectCategoryViewModel(var callback: Callback) : ViewModel() {
    fun onClickBack() = callback.back()

    fun onClickClose() = callback.close()

    interface Callback {
        fun back()
        fun close()
    }

    interface Factory {
        fun create(callback: Callback): YLEcConnectCategoryViewModel
    }
}
