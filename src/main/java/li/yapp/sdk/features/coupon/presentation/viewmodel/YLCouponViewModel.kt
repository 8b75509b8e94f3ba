/*
 * Holds the coupon list's state for YLCouponFragment. reloadData fetches on the io scheduler,
 * publishes the title, cells and empty notice on the main thread, and then reads each cell's
 * stored favourite. onFavoriteClick reads a favourite, flips it and saves it. All subscriptions go
 * into one CompositeDisposable, which onCleared clears. Failures reach the fragment through
 * callback, which stays null until the fragment sets it.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.handlers.FavoriteErrorHandler
import app.tagged.FavoriteSuccessAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase

class YLCouponViewModel(application: Application, private val useCase: YLCouponUseCase) : AndroidViewModel(application) {

    interface Callback {
        fun showErrorSnackbar()

        fun showFavoriteErrorMessage()

        fun sendFavoriteEvent(category: String, couponId: String?, couponTitle: String)
    }

    var callback: Callback? = null

    var feedTitle: String? = null

    val cells = MutableLiveData<List<YLCouponCell>>()

    val noCouponVisibility = MutableLiveData(View.GONE)

    private val disposables = CompositeDisposable()

    fun reloadData(url: String) {
        disposables.add(useCase.reloadData(url)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                feedTitle = data.title
                // feedTitle is set first because the fragment's cells observer reads it for screen
                // tracking.
                cells.value = data.cells
                // An empty list shows the no-coupon notice: zero cells gives VISIBLE, and any
                // other count gives GONE.
                noCouponVisibility.value = if (data.cells.isEmpty()) View.VISIBLE else View.GONE
                data.cells.forEach { loadFavorite(it) }
            }) {
                callback?.showErrorSnackbar()
            })
    }

    /** Shows the cell's stored favourite state. */
    fun loadFavorite(cell: YLCouponCell) {
        // Errors are ignored and leave isFavorite as it was, which is false for a new cell.
        disposables.add(cell.coupon.isFavorite()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cell.isFavorite.value = it }) {})
    }

    /**
     * Flips the cell's stored favourite state; an error sets it back. The same logic as
     * FavoriteConsumer's kind 3, which stays out of the build with TaggedDispatcher.
     */
    fun onFavoriteClick(cell: YLCouponCell) {
        disposables.add(cell.coupon.isFavorite()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isFavorite ->
                cell.isFavorite.value = !isFavorite
                // The shown state has already flipped before this save finishes, and the error
                // handler receives the old value.
                disposables.add(cell.coupon.setFavorite(!isFavorite)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FavoriteSuccessAction.ON_FAVORITE_SAVED, FavoriteErrorHandler(cell, isFavorite, this)))
                // Only switching a favourite on sends the event: isFavorite false means the coupon
                // is becoming a favourite.
                if (!isFavorite) {
                    callback?.sendFavoriteEvent(feedTitle ?: "", cell.coupon.id, cell.title.value ?: "")
                }
            }) { callback?.showFavoriteErrorMessage() })
    }

    override fun onCleared() {
        // Disposes pending loads and saves, so their callbacks never run after the view model is
        // gone.
        disposables.clear()
    }
}
