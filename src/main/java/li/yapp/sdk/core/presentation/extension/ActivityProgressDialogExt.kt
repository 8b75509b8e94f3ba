/*
 * Shows and hides one loading dialog per FragmentActivity, tagged with the dialog class's simple
 * name, and pairs it with LifecycleObserverForLoadingDialogFragmentDismiss on the activity
 * lifecycle.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.fragment.YLLoadingDialogFragment

fun FragmentActivity.showProgressDialog(){
    val dialog = supportFragmentManager.findFragmentByTag(YLLoadingDialogFragment::class.simpleName)
    if (dialog == null) {
        YLLoadingDialogFragment.newInstance().show(supportFragmentManager,YLLoadingDialogFragment::class.simpleName)
        // Runs the commit now so an immediate repeat call finds the tag instead of adding a second
        // dialog.
        try {
            // 追加した表示トランザクションをこの場で実行する
            supportFragmentManager.executePendingTransactions()
        } catch (e: IllegalStateException) {
            // 実行できないタイミングでは何もしない
        }
        // Observerが重複しないように登録し直す
        lifecycle.removeObserver(LifecycleObserverForLoadingDialogFragmentDismiss)
        lifecycle.addObserver(LifecycleObserverForLoadingDialogFragmentDismiss)
    }
}

fun FragmentActivity.hideProgressDialog(){
    val dialog = supportFragmentManager.findFragmentByTag(YLLoadingDialogFragment::class.simpleName)
    if (dialog is YLLoadingDialogFragment) {
        // Allowing state loss means hiding after onSaveInstanceState does not throw.
        dialog.dismissAllowingStateLoss()
    }
    lifecycle.removeObserver(LifecycleObserverForLoadingDialogFragmentDismiss)
}
