/*
 * Adapts four unrelated callbacks to one RxJava Consumer: the constructor overload picks kind and
 * stores a matching target and payload, and accept recasts them together with the emitted value.
 * Kind 0 turns a YLBioJSON into a free-layout dialog shown over a FragmentActivity. Kinds 1 and 3
 * take the coupon's current favorite flag, write its opposite through setFavorite on the io
 * scheduler and handle the result on the main thread. Kind 2 is a countdown whose remaining time
 * lives in the shared Ref.LongRef, so every tick mutates state that outlives the call.
 */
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
 * Consumer for coupon favorites, the coupon expiration timer and the bio dialog. kind is set by
 * the constructor overload, and target and payload are cast back to the types that overload takes.
 */
class FavoriteConsumer : Consumer<Any> {
    private val kind: Int
    private val target: Any?
    private val payload: Any

    /**
     * The fragment may be null; kind 0 then shows nothing.
     */
    constructor(target: YLBaseFragment?, payload: Context)
    {
        this.target = target
        this.payload = payload
        kind = 0
    }
    constructor(target: YLCouponDetailCell, payload: YLCouponDetailViewModel)
    {
        this.target = target
        this.payload = payload
        kind = 1
    }
    /**
     * The same LongRef instance must be passed for the whole timer, because each accept reads and
     * overwrites its element.
     */
    constructor(target: Ref.LongRef, payload: YLCouponDetailViewModel)
    {
        this.target = target
        this.payload = payload
        kind = 2
    }
    constructor(target: YLCouponCell, payload: YLCouponViewModel)
    {
        this.target = target
        this.payload = payload
        kind = 3
    }

    override fun accept(t: Any) {
        when (kind) {
            0 ->{
                val freeLayoutFragment = target as YLBaseFragment?
                val context = payload as Context
                val response = t as YLBioJSON
                // A fragment that is no longer attached gets no dialog, so a late response is
                // dropped.
                if (freeLayoutFragment != null && freeLayoutFragment.isAdded) {
                    val dialog: DialogFragment = YLFreeLayoutDialog.newInstance(response.feed)
                    // Any context that is not a FragmentActivity has no supportFragmentManager,
                    // and the dialog is silently skipped.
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
                val cell = target as YLCouponDetailCell
                val viewModel = payload as YLCouponDetailViewModel
                // t is the favorite state before the tap, so setFavorite gets its negation: true
                // unfavorites the coupon, false makes it a favorite.
                val isFavorite = t as Boolean
                "[coupon][success] isFavorite=$isFavorite".info()
                // On success the favorite event is sent only when isFavorite was false, with
                // contentName used when non-empty, else pendingCode, else an empty string. The
                // change notification fires in both directions, and failures go to
                // FavoriteErrorHandler.
                cell.coupon.setFavorite(isFavorite.not())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // TaggedDispatcher's tag 5 (out of the build)
                        if (!isFavorite) viewModel.callback?.sendFavoriteEvent(
                            viewModel.contentName.takeUnless { it.isNullOrEmpty() } ?: viewModel.pendingCode ?: "",
                            cell.coupon.id ?: "", cell.title)
                        // Runs in viewModelScope, so it is cancelled with the view model.
                        viewModel.viewModelScope.launch { YLCouponDetailViewModel.notifyFavoriteChanged() }
                    },
                        FavoriteErrorHandler(viewModel,
                            isFavorite,
                         cell))
            }
            2 ->{
                val remainingMillis = target as Ref.LongRef
                val viewModel = payload as YLCouponDetailViewModel
                t as Long
                // one tick of the expiration timer is one second
                val millis = remainingMillis.element - 1000L
                // Example: element 1500 becomes 500 and updateExpirationDate(500) runs. On the
                // next tick it becomes -500 and the timer is disposed.
                remainingMillis.element = millis
                // A value of exactly 0 still counts as time left; disposal happens one tick later.
                if (millis < 0L) {
                    viewModel.disposeExpirationTimer()
                } else {
                    viewModel.updateExpirationDate(millis)
                }
            }
            else -> {
                val cell = target as YLCouponCell
                val viewModel = payload as YLCouponViewModel
                val isFavorite = t as Boolean
                "[coupon][success] isFavorite=$isFavorite".info()

                // Same toggle as kind 1, but success goes to the shared
                // FavoriteSuccessAction.ON_FAVORITE_SAVED action.
                cell.coupon.setFavorite(isFavorite.not())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FavoriteSuccessAction.ON_FAVORITE_SAVED,
                        FavoriteErrorHandler(cell,
                            isFavorite,
                            viewModel))

                // Unlike kind 1, the event is sent right away and does not wait for the save to
                // succeed.
                if(!isFavorite) {
                    cell.coupon.id
                    viewModel.callback?.run{
                        // feedTitle and the title's current LiveData value both fall back to an
                        // empty string when null.
                        sendFavoriteEvent(viewModel.feedTitle ?: "", cell.coupon.id, cell.title.value ?: "")
                    }
                }
            }
        }
    }
}
