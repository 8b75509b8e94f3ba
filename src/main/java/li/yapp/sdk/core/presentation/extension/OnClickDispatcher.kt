/*
 * Turns a click into one of many screen actions, with a single View.OnClickListener type serving
 * every screen in this package's app. Each public constructor stores a fixed integer kind and the
 * object it was given as target, so which constructor was called decides the behaviour. At click
 * time, onClick switches on kind, casts target back to the type that constructor accepted, and
 * calls into it. Handlers hold no state of their own beyond the pair set at construction.
 */
package li.yapp.sdk.core.presentation.extension

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.PlayerView
import favorite.FavoriteErrorConsumer
import favorite.FavoriteResultConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import li.yapp.sdk.features.checkin.presentation.view.YLGPSDialog
import li.yapp.sdk.features.ebook.presentation.view.YLPdfReaderActivity
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCell
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment
import li.yapp.sdk.features.ecconnect.presentation.view.dialog.YLEcConnectImagePagerDialog
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchPriceItem
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchSaleItem
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchSortItem
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.view.activity.YLMainActivity
import li.yapp.sdk.view.fragment.YLRootFragment

// Click listener shared by several screens; kind selects the action run on target.
class OnClickDispatcher private constructor(val kind: Int, val target: Any) : View.OnClickListener {
    /**
     * Kotlin picks the most specific overload from the argument's static type, so a value typed as
     * a more specific class with its own constructor here gets that constructor's kind rather than
     * 0.
     */
    constructor(fragment: Fragment) : this(0, fragment)

    constructor(dialog: YLFreeLayoutDialog) : this(19, dialog)

    /**
     * Only a Reload action should be passed here, because kind 1 casts target to
     * FragmentErrorViewAction.Reload and any other subtype would throw ClassCastException on
     * click.
     */
    internal constructor(fragmentErrorViewAction: FragmentErrorViewAction) : this(1, fragmentErrorViewAction)

    constructor(animationImageButton: YLAnimationImageButton) : this(2, animationImageButton)

    constructor(activity: YLARCoreActivity) : this(3, activity)

    constructor(dialog: YLGPSDialog) : this(4, dialog)

    constructor(activity: YLPdfReaderActivity) : this(5, activity)

    constructor(fragment: YLEcConnectDetailFragment) : this(6, fragment)

    constructor(fragment: YLEcConnectListFragment) : this(7, fragment)

    constructor(cell: YLEcConnectCell) : this(8, cell)

    constructor(fragment: YLEcConnectImagePagerDialog.YLEcConnectImageFragment) : this(9, fragment)

    constructor(item: SearchPriceItem) : this(10, item)

    constructor(item: SearchSaleItem) : this(11, item)

    constructor(item: SearchSortItem) : this(12, item)

    constructor(viewModel: YLEcConnectDetailViewModel) : this(13, viewModel)

    constructor(fragment: Form2Fragment) : this(14, fragment)

    constructor(binding: ItemForm2InputDateComponentBinding) : this(15, binding)

    constructor(item: InputShopSelectComponentItem) : this(16, item)

    constructor(item: InputTextComponentItem) : this(17, item)

    constructor(playerView: PlayerView) : this(18, playerView)

    constructor(fragment: YLLegalFragment) : this(20, fragment)

    /**
     * The lambda is stored as Any and recovered with an unchecked cast in kind 21, which is sound
     * only because this constructor is the one that sets kind 21.
     */
    constructor(onReload: () -> Unit) : this(21, onReload)

    constructor(activity: YLMainActivity) : this(22, activity)

    constructor(fragment: YLRootFragment) : this(23, fragment)

    /**
     * v may be null; only kind 2 forwards it and the fallback branch casts it to Button, so the
     * other kinds ignore it.
     */
    override fun onClick(v: View?) {
        // Kind 23, and any kind with no branch, falls through to else. That branch reads the
        // clicked Button's tag as an integer tab index (a tag of "2" selects tab 2) and calls
        // selectTab with false.
        when (kind) {
            0 -> {
                // Uses the enclosing YLRootFragment's manager when there is one
                val fragment = target as Fragment
                ((fragment.parentFragment as? YLRootFragment)?.parentFragmentManager
                    ?: fragment.parentFragmentManager).popBackStack()
            }
            // Invokes the reload callback held by the Reload action.
            1 -> (target as FragmentErrorViewAction.Reload).onReload()
            2 -> {
                (target as YLAnimationImageButton).apply {
                    // Clickability is turned off before the animation starts, so a second tap
                    // during the animation does not restart it or call the listener again.
                    isClickable = false
                    animator.start()
                    onAnimationClickListener?.onClick(v)
                }
            }
            3 -> (target as YLARCoreActivity).finish()
            4 -> (target as YLGPSDialog).dismiss()
            5 -> (target as YLPdfReaderActivity).finish()
            6 -> (target as YLEcConnectDetailFragment).reloadData()
            7 -> (target as YLEcConnectListFragment).reloadData()
            8 -> (target as YLEcConnectCell).changeFavoriteStatus()
            9 -> (target as YLEcConnectImagePagerDialog.YLEcConnectImageFragment).dialogFragment.dismiss()
            10 -> (target as SearchPriceItem).onClick()
            11 -> (target as SearchSaleItem).onClick()
            12 -> (target as SearchSortItem).onClick()
            13 -> {
                (target as YLEcConnectDetailViewModel).run {
                    // If isFavorite has no value yet, the click does nothing; otherwise the
                    // current value decides between removing and adding the favourite.
                    isFavorite.value?.let { isFavoriteItem ->
                        if (isFavoriteItem) {
                            // Work runs on the io scheduler, and results come back on the main thread
                            // so the consumers can update the view model safely for UI.
                            useCase.deleteFavorite(item)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(FavoriteResultConsumer(this, 0), FavoriteErrorConsumer(this, 2))
                        } else {
                            // The add path passes 1 and 3 to the shared consumer classes, where
                            // the delete path passes 0 and 2.
                            useCase.addFavorite(item)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(FavoriteResultConsumer(this, 1), FavoriteErrorConsumer(this, 3))
                        }
                    }
                }
            }
            14 -> (target as Form2Fragment).viewModel.retryLoadingLayout()
            15 -> (target as ItemForm2InputDateComponentBinding).run {
                // 編集可能なinputの最上部にフォーカスを当てる
                if (!editContainer.hasFocus())
                    // Only direct children of editContainer are searched, and focus moves only
                    // when the container holds none. If no EditText child is visible, nothing
                    // happens.
                    editContainer.children
                        .filterIsInstance<EditText>()
                        .firstOrNull() { view -> view.visibility == View.VISIBLE }
                        ?.requestFocus()
            }
            16 -> {
                // アプリの権限設定画面へ遷移する
                with(target as InputShopSelectComponentItem) {
                    // ACTION_APPLICATION_DETAILS_SETTINGS needs a "package:" URI naming the app,
                    // so the item's activity supplies its own packageName.
                    activity.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:${activity.packageName}")
                        )
                    )
                }
            }
            // After the cast, target is smart-cast for the rest of the expression, so
            // componentInfo is read from the same item whose callback starts the scan.
            17 -> {
                (target as InputTextComponentItem).callback.scanBarCode(target.componentInfo)
            }
            18 -> {
                (target as PlayerView).player?.seekTo(0)
                target.player?.playWhenReady = true
            }
            // When the dialog is already null, neither the flag nor dismiss is touched.
            19 -> (target as YLFreeLayoutDialog).dialog?.also { dialog ->
                target.isAbortDialog = true
                dialog.dismiss()
            }
            // Opens the fixed address with ACTION_VIEW, started from the legal fragment.
            20 -> (target as YLLegalFragment).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://sdk-vendor.example/")))
            21 -> (target as () -> Unit).invoke()
            22 -> {
                with (target as YLMainActivity) {
                    // The app restart is requested first, and the activity's snackbar, if any, is
                    // dismissed afterwards.
                    YLRouter.restartApp(this)
                    snackbar?.dismiss()
                }
            }
            else -> (target as YLRootFragment).run { selectTab((v as Button).tag.toString().toInt(), false) }
        }
    }
}
