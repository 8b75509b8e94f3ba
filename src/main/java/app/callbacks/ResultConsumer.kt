/*
 * Collects twelve separate RxJava handlers in one Consumer: errors for dialogs, view models and
 * fragments; success results for favorites, device ids, the tab bar and shared coupons; interval
 * ticks that drive carousel scrolling and login blur; and notification delivery. Each instance
 * handles exactly one kind for its whole life and changes only the state reached through its
 * target. Kinds 8 and 11 start further subscriptions of their own instead of returning results.
 */
package app.callbacks

import android.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.results.SuccessCallbacks
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.R
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.exception.YLException
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel
import li.yapp.sdk.features.freelayout.YLBioViewModel
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel
import li.yapp.sdk.features_y4c.auth.presentation.viewmodel.YLAuthViewModel
import li.yapp.sdk.fragment.YLWeldetorFragment
import li.yapp.sdk.model.YLNotifier
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLNotifyNotificationJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.repository.activity.YLBigBangRepository
import li.yapp.sdk.view.activity.YLMainActivity
import li.yapp.sdk.viewmodel.activity.YLMainViewModel

/**
 * Consumer whose behavior is picked by kind, which the constructor overload fixes. Each branch
 * casts target and t back to the types that overload implies, so the element type of the stream
 * must match or a ClassCastException is thrown.
 */
class ResultConsumer: Consumer<Any> {
    /**
     * Ranges over 0 to 11, each set by exactly one constructor. The else branch of accept is kind
     * 11.
     */
    private val kind: Int
    private val target: Any

    constructor(target: AlertDialog.Builder){
        this.target = target
        kind = 0
    }
    constructor(target: YLEcConnectListViewModel){
        this.target = target
        kind = 1
    }
    constructor(target: YLBioViewModel){
        this.target = target
        kind = 2
    }
    constructor(target: RecyclerView){
        this.target = target
        kind = 3
    }
    constructor(target: YLPrDetailViewModel){
        this.target = target
        kind = 4
    }
    constructor(target: YLAuthViewModel){
        this.target = target
        kind = 5
    }
    constructor(target: YLWeldetorFragment){
        this.target = target
        kind = 6
    }
    /**
     * The function's type arguments are erased, so any Function1 selects kind 7. Its real
     * signature is only checked when it is invoked in accept.
     */
    constructor(target: Function1<*, *>){
        this.target = target
        kind = 7
    }
    constructor(target: YLBigBangRepository){
        this.target = target
        kind = 8
    }
    /**
     * Likewise any Function2 selects kind 9, and accept later treats it as taking Boolean and
     * Throwable.
     */
    constructor(target: Function2<*, *, *>){
        this.target = target
        kind = 9
    }
    constructor(target: YLMainActivity){
        this.target = target
        kind = 10
    }
    constructor(target: YLMainViewModel){
        this.target = target
        kind = 11
    }

    override fun accept(t: Any) {
        when (kind) {
            0 ->{
                val builder = target as AlertDialog.Builder
                val throwable = t as Throwable
                "[redirectToActivity][buy][onError] throwable.message=${throwable.message}".error()
                // Each error builds a new dialog from the prepared builder, so repeated errors
                // show repeated dialogs.
                builder.create().show()
            }
            1 ->{
                val viewModel = target as YLEcConnectListViewModel
                val favoriteSet = t as Set<String>
                "[getFavoriteSet][success] favoriteSet=$favoriteSet".info()
                // The set is stored first, then the cells are rebuilt from the current product
                // list. If productListCells has no value yet, only the set is kept.
                viewModel.favoriteSet = favoriteSet

                viewModel.productListCells.value?.let {
                    viewModel._ecConnectCells.value = viewModel.convertEcConnectCellList(it, favoriteSet)
                }
            }
            2 ->{
                val viewModel = target as YLBioViewModel
                val throwable = t as Throwable
                "[reloadData][error] error.message=${throwable.message}".error()

                // Example: a YLException in a preview build whose getMessage returns null falls
                // back to no_data_found. Outside preview builds every error shows no_data_found.
                val application = viewModel.getApplication<YLApplication>()
                // the detailed error text is only shown in preview builds
                val errorMessage = when (throwable) {
                    is YLException -> {
                        if(application.isPreview) {
                            throwable.getMessage(application) ?:
                            application.getString(R.string.no_data_found)
                        } else {
                            application.getString(R.string.no_data_found)
                        }
                    }
                    else -> {
                        application.getString(R.string.no_data_found)
                    }
                }
                // With no callBack attached, neither the snackbar nor hiding the loading dialog
                // happens.
                viewModel.callBack?.showErrorSnackbar(errorMessage)
                viewModel.callBack?.hideLoadingDialog()
            }
            3 ->{
                t as Long
                val recyclerView = target as RecyclerView
                // Only a LinearLayoutManager is handled. Any other layout manager, or none, makes
                // the tick do nothing.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                layoutManager?.let {
                    val firstView = it.findViewByPosition(it.findFirstVisibleItemPosition())

                    if (firstView != null) {
                        val x = recyclerView.scrollX
                        val cardViewWidth = firstView.width

                        // The scroll is relative. Example: scrollX 0 and a first card 300 px wide
                        // scroll 300 px to the right, about one card per tick.
                        val point = x + cardViewWidth
                        recyclerView.smoothScrollBy(point, 0)
                    }
                }
            }
            4 ->{
                val viewModel = target as YLPrDetailViewModel
                val throwable = t as Throwable

                "[reloadData][error] e.message=${throwable.message}".error()
                val view = viewModel.view
                view.showReloadDataError()
            }
            5 ->{
                val viewModel = target as YLAuthViewModel

                val millis = t as Long
                // blur stays off only while nothing is entered and no error or visible password is shown
                if (!viewModel.isLoginError && !viewModel.isPasswordVisible) {
                    if (viewModel.inputId.value.isNullOrEmpty() && viewModel.inputPassword.value.isNullOrEmpty()) {
                        if (!viewModel.isLoginError && !viewModel.isPasswordVisible) {
                            if (viewModel.inputId.value.isNullOrEmpty() && viewModel.inputPassword.value.isNullOrEmpty()) {
                                viewModel.backgroundCallback?.stopBlur()
                            }
                        }
                        return
                    }
                }
                viewModel.backgroundCallback?.startBlur()
            }
            6 ->{
                val weldetorFragment = target as YLWeldetorFragment
                val throwable = t as Throwable
                "[reloadData] e.getMessage()=${throwable.message}".error()
                weldetorFragment.showReloadDataErrorSnackbar()
            }
            7 ->{
                // The stored function is recast to a YLNotifyNotificationJSON handler and handed
                // to YLNotifier with the emitted notification.
                YLNotifier.deliverNotification(target as Function1<YLNotifyNotificationJSON, Unit>, t as YLNotifyNotificationJSON)
            }
            8 ->{
                val bigBangRepository = target as YLBigBangRepository
                // A null result is only logged, and no device id is saved.
                val bigBangJson = t as YLBigBangJSON?
                "[requestApplicationDeviceId][success] bigBangJson=$bigBangJson".info()
                if (bigBangJson != null) {
                    // Saving is a separate subscription with fixed success and error callbacks, so
                    // its outcome never reaches this consumer.
                    bigBangRepository.dataSource.saveApplicationDeviceId(bigBangJson)
                        .subscribe(SuccessCallbacks.DEVICE_ID_SAVED, ErrorCallbacks.DEVICE_ID_SAVE_FAILED)
                }
            }
            9 ->{
                val block = target as Function2<Boolean, Throwable, Unit>
                // The block receives false with the error, so the caller sees this consumer as its
                // failure path.
                block.invoke(false, t as Throwable)
            }
            10 -> {
                val mainActivity = target as YLMainActivity
                val tabbarJSON = t as YLTabbarJSON
                // The deep-link allow list from the tab bar settings is stored on the router
                // before activation finishes.
                YLRouter.setDeepLinkAllowUrlList(tabbarJSON.feed.setting.deepLinkAllowList)

                mainActivity.activationCenterDidFinishActivating(tabbarJSON)
            }
            else ->{
                val mainViewModel = target as YLMainViewModel
                // An empty list deletes nothing. Otherwise the listed coupons are deleted on the
                // io scheduler with no result handler attached.
                val idList = t as List<String>
                "[shareCoupon][success] idList=$idList".info()

                idList.apply {
                    if (isEmpty().not()) {
                        mainViewModel.useCase.deletesLocalCoupon(idList)
                            .subscribeOn(Schedulers.io())
                            .subscribe()
                    }
                }
            }
        }
    }
}
