/*
 * Holds the reader's state. load replaces any running request, shows Loading, fetches the pages
 * off the main thread, and posts Loaded or Error on it. onPageSelected turns a position into the
 * page label only while Loaded, and onCleared cancels the request.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.R
import li.yapp.sdk.features.ebook.domain.entity.YLBookPagesData
import li.yapp.sdk.features.ebook.domain.usecase.YLBookReaderUseCase

/** The page reader: the book's state and the label of the page shown ("3 / 10"). */
class YLBookReaderViewModel(application: Application, private val useCase: YLBookReaderUseCase) : AndroidViewModel(application) {
    sealed class State {
        object Loading : State()
        data class Loaded(val title: String, val pageUrls: List<String>, val recommendBook: YLBookPagesData.RecommendBook?) : State()
        data class Error(val error: Throwable) : State()
    }

    val state = MutableLiveData<State>(State.Loading)
    val currentPageLabel = MutableLiveData("")
    private var disposable: Disposable? = null

    /** Reads the book of [url]; [defaultTitle] names it when its feed has no title. */
    fun load(url: String, defaultTitle: String?) {
        // Dropping the older request keeps its late result from overwriting the newer book.
        disposable?.dispose()
        state.value = State.Loading
        disposable = useCase.getBookPages(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                val title = data.title.ifEmpty { defaultTitle.orEmpty() }
                state.value = State.Loaded(title, data.pageUrls, data.recommendBook)
                // Starts the label at the first page; for example, 10 pages give the arguments 1
                // and 10.
                onPageSelected(0)
            }, { state.value = State.Error(it) })
    }

    fun onPageSelected(position: Int) {
        // Ignored while Loading or Error, since there is no page count then.
        val loaded = state.value as? State.Loaded ?: return
        // Positions are zero-based, so position 2 of a 10-page book formats with 3 and 10.
        currentPageLabel.value = getApplication<Application>().getString(R.string.book_reader_page_label, position + 1, loaded.pageUrls.size)
    }

    override fun onCleared() {
        disposable?.dispose()
    }
}
