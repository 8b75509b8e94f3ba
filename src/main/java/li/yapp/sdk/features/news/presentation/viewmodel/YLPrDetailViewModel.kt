/*
 * Loads a news detail on the io scheduler and hands it to the View on the main thread. It keeps
 * one subscription, which reloadData replaces and dispose ends.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import app.callbacks.ResultConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.data.api.YLPrJSON

/** Reads the news detail for [view]; a response that did not change is not shown again. */
class YLPrDetailViewModel(val view: View, private val repository: YLPrDetailRepository) {
    interface View {
        fun showPr(json: YLPrJSON)
        fun showReloadDataError()
    }

    private var disposable: Disposable? = null

    fun reloadData(url: String) {
        // Ending the earlier request first means a slow older response can never reach the view
        // after a newer reload.
        disposable?.dispose()
        disposable = repository.getPrDetail(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (hasChanged, json) -> if (hasChanged) view.showPr(json) }, ResultConsumer(this))
    }

    fun dispose() {
        disposable?.dispose()
    }
}
