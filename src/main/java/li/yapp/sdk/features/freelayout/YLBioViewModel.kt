/*
 * Fetches a bio feed through the request cache on an IO thread and parses it into YLBioJSON. Back
 * on the main thread it stores the feed and publishes the cells built by YLBioCell.createCells
 * into the cells LiveData. Callback is the only way back to the screen: it shows the loading
 * dialog around a load and receives the cell taps.
 */
package li.yapp.sdk.features.freelayout

import android.app.Application
import app.callbacks.ResultConsumer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.rx.Gsonizer
import li.yapp.sdk.rx.request.RequestCacheObservable
import okhttp3.Request

/** Loads a bio feed and makes its cells; a failed load goes to [callBack] through ResultConsumer. */
class YLBioViewModel(application: Application) : AndroidViewModel(application) {
    interface Callback {
        fun showErrorSnackbar(message: String)
        fun showLoadingDialog()
        fun hideLoadingDialog()
        fun onCellClick(cell: YLBioCell)
    }

    var callBack: Callback? = null
    val cells = MutableLiveData<List<YLBioCell>>()
    /** The feed the cells were made of. */
    var feed = YLBioJSON.Feed()
    private var disposable: Disposable? = null

    fun reloadData(requestCacheObservable: RequestCacheObservable, url: String) {
        // Disposing the load still in flight first means only the latest reload can overwrite feed
        // and cells.
        disposable?.dispose()
        callBack?.showLoadingDialog()
        disposable = requestCacheObservable.create(Request.Builder().url(url).get())
            .map(Gsonizer(YLBioJSON::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ json ->
                feed = json.feed
                // The lambda reads callBack at tap time, so a callback set or replaced after
                // loading still receives taps.
                cells.value = YLBioCell.createCells(getApplication(), json.feed) { callBack?.onCellClick(it) }
                callBack?.hideLoadingDialog()
            }, ResultConsumer(this))
    }

    override fun onCleared() {
        disposable?.dispose()
    }
}
