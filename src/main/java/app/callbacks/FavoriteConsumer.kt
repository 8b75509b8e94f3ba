package app.callbacks

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import app.tagged.FavoriteSuccessAction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.handlers.FavoriteErrorHandler
import kotlin.jvm.internal.Ref
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * Consumer for coupon favorites, the coupon expiration timer and the bio dialog. _kind is set by
 * the constructor overload, and _class and _parent are cast back to the types that overload takes.
 */
class FavoriteConsumer : Consumer<Any> {
    private val _kind: Int
    private val _class: Any?
    private val _parent: Any

    constructor(`class`: YLBaseFragment?, _parent: Context)
    {
        _class = `class`
        this._parent = _parent
        _kind = 0
    }
    constructor(`class`: YLCouponDetailCell, _parent: YLCouponDetailViewModel)
    {
        _class = `class`
        this._parent = _parent
        _kind = 1
    }
    constructor(`class`: Ref.LongRef, _parent: YLCouponDetailViewModel)
    {
        _class = `class`
        this._parent = _parent
        _kind = 2
    }
    constructor(`class`: YLCouponCell, _parent: YLCouponViewModel)
    {
        _class = `class`
        this._parent = _parent
        _kind = 3
    }

    override fun accept(t: Any) {
        when (_kind) {
            0 ->{
                val freeLayoutFragment = _class as YLBaseFragment?
                val context = _parent as Context
                val response = t as YLBioJSON
                // Nothing is shown when the fragment is null or detached, or when the context is
                // not a FragmentActivity.
                if (freeLayoutFragment != null && freeLayoutFragment.isAdded) {
                    val dialog: DialogFragment = YLFreeLayoutDialog.newInstance(response.feed)
                    if (context is FragmentActivity) {
                        val fm = context.supportFragmentManager
                        // drop a dialog that is still shown under the same tag
                        val previous = fm.findFragmentByTag("bio-callback-dialog")
                        if (previous != null) {
                            val ft = fm.beginTransaction()
                            ft.remove(previous)
                            ft.commit()
                        }
                        dialog.show(fm, "bio-callback-dialog")
                    }
                }
            }
            1 ->{
                val cellClass = _class as YLCouponDetailCell
                val callback = _parent as YLCouponDetailViewModel
                val isFavorite = t as Boolean
                "[coupon][success] isFavorite=$isFavorite".info()
                // t is the current favorite state, so the stored value is flipped by saving its
                // negation.
                cellClass.coupon.setFavorite(isFavorite.not())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // TaggedDispatcher's tag 5 (out of the build)
                        if (!isFavorite) callback.callback?.sendFavoriteEvent(
                            callback.contentName.takeUnless { it.isNullOrEmpty() } ?: callback.pendingCode ?: "",
                            cellClass.coupon.id ?: "", cellClass.title)
                        callback.viewModelScope.launch { YLCouponDetailViewModel.notifyFavoriteChanged() }
                    },
                        FavoriteErrorHandler(callback,
                            isFavorite,
                         cellClass))
            }
            2 ->{
                // The LongRef holds the remaining time across ticks, so each call mutates shared
                // state.
                val remainingMillis = _class as Ref.LongRef
                val viewModel = _parent as YLCouponDetailViewModel
                t as Long
                // one tick of the expiration timer is one second
                val millis = remainingMillis.element - 1000L
                remainingMillis.element = millis
                if (millis < 0L) {
                    viewModel.disposeExpirationTimer()
                } else {
                    viewModel.updateExpirationDate(millis)
                }
            }
            else -> {
                val cellClass = _class as YLCouponCell
                val callback = _parent as YLCouponViewModel
                val isFavorite = t as Boolean
                "[coupon][success] isFavorite=$isFavorite".info()

                cellClass.coupon.setFavorite(isFavorite.not())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FavoriteSuccessAction.ON_FAVORITE_SAVED,
                        FavoriteErrorHandler(cellClass,
                            isFavorite,
                            callback))

                // The favorite event is sent only when a coupon becomes a favorite, with empty
                // strings in place of a missing feed title or cell title.
                if(!isFavorite) {
                    cellClass.coupon.id
                    callback.callback?.run{
                        sendFavoriteEvent(callback.feedTitle ?: "", cellClass.coupon.id, cellClass.title.value ?: "")
                    }
                }
            }
        }
    }
}
