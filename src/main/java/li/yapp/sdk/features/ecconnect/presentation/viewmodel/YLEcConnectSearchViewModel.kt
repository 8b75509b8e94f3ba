/*
 * Keeps the offered conditions and the current choices together in one SearchInfo, which every
 * item view reads and writes through this view model. Every change goes through update, which
 * copies the current parameters and posts a new SearchInfo, so observers see each change. Changes
 * made before loading finishes are ignored.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import li.yapp.sdk.features.ecconnect.data.YLEcConnectSearchRepository
import li.yapp.sdk.features.ecconnect.domain.entity.SearchInfo
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/** Search by conditions: loads what is on offer and keeps the choices in searchInfo. */
@HiltViewModel
class YLEcConnectSearchViewModel @Inject constructor(
    application: Application,
    private val repository: YLEcConnectSearchRepository,
) : AndroidViewModel(application) {
    private val _searchInfo = MutableLiveData<SearchInfo>()
    val searchInfo: LiveData<SearchInfo> get() = _searchInfo
    private val _loadError = MutableLiveData<Throwable?>()
    val loadError: LiveData<Throwable?> get() = _loadError
    private val disposables = CompositeDisposable()

    /** Loads the conditions once; a later call keeps the choices already made. */
    fun init(apiBaseUrl: String, tabBarId: String, currentParams: SearchParam, appearance: SearchViewAppearance) {
        if (_searchInfo.value != null) return
        disposables.add(
            repository.getQueryParams(apiBaseUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Clears an earlier failure, so a retry that works hides the error.
                    _loadError.value = null
                    _searchInfo.value = SearchInfo(apiBaseUrl, tabBarId, it, currentParams, appearance)
                }, { _loadError.value = it })
        )
    }

    /**
     * Empty when nothing is loaded or the section has no entry.
     */
    fun selectedIds(section: QueryParamInfo.Section): List<String> =
        _searchInfo.value?.currentParams?.selectedIds?.get(section.key).orEmpty()

    fun setSelectedParam(section: QueryParamInfo.Section, selectedIds: List<String>) = update {
        // The map plus replaces this section key's entry and keeps the others; an empty list stays
        // stored as an entry.
        it.copy(selectedIds = it.selectedIds + (section.key to selectedIds))
    }

    /** Sale is one choice, on or off. */
    fun toggleSale(section: QueryParamInfo.Section) {
        // A section without params cannot be toggled.
        val id = section.params.firstOrNull()?.value?.id ?: return
        // With nothing chosen, it selects the first id; with anything chosen, it clears the
        // section.
        setSelectedParam(section, if (selectedIds(section).isEmpty()) listOf(id) else emptyList())
    }

    /**
     * Keeps the raw text, so empty fields are stored as empty strings.
     */
    fun setPrice(minPrice: String, maxPrice: String) = update { it.copy(minPrice = minPrice, maxPrice = maxPrice) }

    /** Clears every condition except the keyword. */
    fun clear() = update { SearchParam(keyword = it.keyword) }

    private fun update(change: (SearchParam) -> SearchParam) {
        val info = _searchInfo.value ?: return
        // Uses setValue, so callers must be on the main thread.
        _searchInfo.value = info.copy(currentParams = change(info.currentParams))
    }

    /**
     * Drops a pending load, so it never posts after clearing.
     */
    override fun onCleared() = disposables.clear()
}
