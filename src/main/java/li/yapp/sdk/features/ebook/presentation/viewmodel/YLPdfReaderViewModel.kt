/*
 * Downloads a book's PDF to one fixed cache file and publishes its file URL. load cancels any
 * running download, raises isLoading, and runs the use case off the main thread. isLoading drops
 * again whether the download succeeds or fails. onCleared cancels the download and deletes the
 * file.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import li.yapp.sdk.features.ebook.domain.usecase.YLPdfReaderUseCase

/** The PDF reader: downloads the book's PDF into the cache and gives its file URI. */
class YLPdfReaderViewModel(application: Application, private val useCase: YLPdfReaderUseCase) : AndroidViewModel(application) {
    val pdfUrl = MutableLiveData<String>()
    val isLoading = MutableLiveData(false)
    val error = MutableLiveData<Throwable>()
    /**
     * One fixed name, so each load overwrites the previous PDF.
     */
    private val file = File(application.cacheDir, "book.pdf")
    private var disposable: Disposable? = null

    fun load(url: String) {
        disposable?.dispose()
        isLoading.value = true
        disposable = useCase.getPdf(url, file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.value = false }
            .subscribe({ pdfUrl.value = "file://" + it.path }, { error.value = it })
    }

    override fun onCleared() {
        disposable?.dispose()
        file.delete()
    }
}
