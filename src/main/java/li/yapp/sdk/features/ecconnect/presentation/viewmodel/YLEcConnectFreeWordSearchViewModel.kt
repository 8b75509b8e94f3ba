/*
 * Loads, saves and deletes search history entries through the repository on the IO scheduler, then
 * posts the results on the main thread. A screen observes histories, keyword and message. keyword
 * changes only once a search is accepted. A failed load or delete shows a generic no-data message,
 * and all work stops when the view model is cleared.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository
import li.yapp.sdk.features.ecconnect.data.db.YLEcConnectSearchHistory

/** Free-word search: a searched keyword goes to the history, newest first, and to [keyword]. */
@HiltViewModel
class YLEcConnectFreeWordSearchViewModel @Inject constructor(
    private val resources: Resources,
    private val repository: YLEcConnectFreeWordSearchRepository,
) : ViewModel() {
    private val _histories = MutableLiveData<List<YLEcConnectSearchHistory>>()
    val histories: LiveData<List<YLEcConnectSearchHistory>> get() = _histories
    private val _keyword = MutableLiveData<String>()
    val keyword: LiveData<String> get() = _keyword
    private val _message = MutableLiveData<String>()
    val message: LiveData<String> get() = _message
    private val disposables = CompositeDisposable()

    fun loadHistories() {
        disposables.add(
            repository.getHistories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _histories.value = it }, { _message.value = resources.getString(R.string.no_data_found) })
        )
    }

    /** A blank keyword is refused with a message; the search runs even if saving fails. */
    fun search(text: String) {
        // Trimmed first, so "  shoes " is saved and searched as "shoes", and a keyword of spaces
        // alone counts as empty.
        val keyword = text.trim()
        if (keyword.isEmpty()) {
            _message.value = resources.getString(R.string.ec_connect_free_word_empty)
            return
        }
        // keyword is posted only after saving ends, so a history reload after the search includes
        // the entry whenever saving worked.
        disposables.add(
            repository.saveKeyword(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorComplete()
                .subscribe { _keyword.value = keyword }
        )
    }

    fun deleteHistory(history: YLEcConnectSearchHistory) {
        // On success the list is fetched again rather than edited in place, so it matches what is
        // stored.
        disposables.add(
            repository.deleteHistory(history)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loadHistories() }, { _message.value = resources.getString(R.string.no_data_found) })
        )
    }

    /**
     * Drops pending work, so no result posts after clearing.
     */
    override fun onCleared() = disposables.clear()
}
