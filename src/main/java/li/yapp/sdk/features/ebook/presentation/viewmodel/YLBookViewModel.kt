/*
 * Fetches the shelf on an io thread and posts it on the main thread, the feed first and then the
 * cells; failures go to error. A new reloadData cancels the running one, and so does onCleared.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase

/** The book shelf: the feed read and its series. */
class YLBookViewModel(private val useCase: YLBookUseCase) : ViewModel() {
    val feed = MutableLiveData<YLBookJSON.Feed>()
    val cells = MutableLiveData<List<YLBookSeriesCell>>()
    val error = MutableLiveData<Throwable>()
    private var disposable: Disposable? = null

    fun reloadData(url: String) {
        // Cancelling the older request keeps its late result from replacing the newer shelf.
        disposable?.dispose()
        disposable = useCase.getBookShelf(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (shelf, series) ->
                feed.value = shelf
                cells.value = series
            }, { error.value = it })
    }

    override fun onCleared() {
        disposable?.dispose()
    }
}
