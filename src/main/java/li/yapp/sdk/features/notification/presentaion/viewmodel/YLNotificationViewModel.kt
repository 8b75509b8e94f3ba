/*
 * Loads notification rows through the use case on the io scheduler. It publishes the rows, any
 * error and the tapped entry as LiveData on the main thread. Each reload replaces the running
 * request, and onCleared ends it.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.features.notification.domain.entity.YLNotificationCell
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
import li.yapp.sdk.model.gson.fragmented.YLNotifyNotificationJSON

/** The notification list: its rows, and the entry tapped until it is opened. */
class YLNotificationViewModel(application: Application, private val useCase: YLNotificationUseCase) : AndroidViewModel(application) {
    val cells = MutableLiveData<List<YLNotificationCell>>(emptyList())
    val selectedEntry = MutableLiveData<YLNotifyNotificationJSON.Entry?>()
    val error = MutableLiveData<Throwable?>()
    private var disposable: Disposable? = null

    fun reload(url: String) {
        disposable?.dispose()
        // The tap callback writes the entry to selectedEntry, and the fragment reads and clears
        // it.
        disposable = useCase.getNotificationCells(url) { selectedEntry.value = it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A success clears an earlier error. A failure sets error but leaves the previous
                // rows in place.
                error.value = null
                cells.value = it
            }, { error.value = it })
    }

    override fun onCleared() {
        disposable?.dispose()
    }

    /**
     * This always builds a YLNotificationViewModel, whatever class is asked for, so it suits only
     * this view model.
     */
    class Factory(private val application: Application, private val useCase: YLNotificationUseCase) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = YLNotificationViewModel(application, useCase) as T
    }
}
