/*
 * Runs keyword searches against one news feed URL and gives a search screen the outcome as
 * LiveData: the rows, a count or no-data message, a loading flag, a cancel flag and the tapped
 * entry. Each search replaces the previous subscription, fetches on the io scheduler and writes
 * results on the main thread. The row colours and height are built once, on the first result.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.R
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.features.news.data.YLPrSearchRepository
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.model.gson.YLEntry

/** Searches the news of [url]: the result rows, their count and whether a search runs. */
class YLPrSearchViewModel(
    application: Application,
    private val url: String,
    private val repository: YLPrSearchRepository,
) : AndroidViewModel(application) {
    val cells = MutableLiveData<List<YLPrSearchCell>>(emptyList())
    val resultCountText = MutableLiveData("")
    val isLoading = MutableLiveData(false)
    val isCanceled = MutableLiveData(false)

    /** The entry whose row was tapped, until it is opened. */
    val selectedEntry = MutableLiveData<YLEntry?>()

    private var disposable: Disposable? = null

    /**
     * Each colour falls back to the listed Color constant when the application is not a
     * YLApplication or its getColor returns null for that key.
     */
    private val designConfig by lazy {
        val app = getApplication<Application>() as? YLApplication
        YLPrSearchCell.DesignConfig(
            app?.getColor("tableviewcell-background-color") ?: Color.WHITE,
            app?.getColor("tableview-separator-color") ?: Color.LTGRAY,
            app?.getColor("tableviewcell-text-color") ?: Color.BLACK,
            app?.getColor("tableviewcell-detailtext-color") ?: Color.GRAY,
            application.resources.getDimensionPixelSize(R.dimen.pr_search_cell_height),
            0f,
        )
    }

    /** Searches [keyword]; a blank one clears the results. */
    fun search(keyword: String) {
        // This is disposed before the blank check, so an earlier search still running cannot fill
        // the list after it was cleared.
        disposable?.dispose()
        if (keyword.isBlank()) {
            isLoading.value = false
            cells.value = emptyList()
            resultCountText.value = ""
            return
        }
        isLoading.value = true
        // Only the trimmed keyword is sent: " cat " searches for "cat".
        disposable = repository.search(url, keyword.trim())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ json ->
                isLoading.value = false
                // Each row links to the entry's first loadable link whose type is not an image. A
                // null type counts as not an image, and the link is null when none fits.
                cells.value = json.feed.entry.map { entry ->
                    YLPrSearchCell(
                        entry.title.orEmpty(),
                        entry.getContentImageUrl().orEmpty(),
                        entry.link.firstOrNull { it.canLoadUrl() && it._type?.startsWith("image") != true },
                        designConfig,
                    ) { selectedEntry.value = entry }
                }
                resultCountText.value = getApplication<Application>().getString(R.string.pr_search_result_count, json.feed.entry.size)
            }, {
                // Any failure shows an empty list with the no-data message in place of the count.
                isLoading.value = false
                cells.value = emptyList()
                resultCountText.value = getApplication<Application>().getString(R.string.no_data_found)
            })
    }

    fun onClickCancel() {
        isCanceled.value = true
    }

    override fun onCleared() {
        disposable?.dispose()
    }
}
