/*
 * On Activity destroy, this closes the loading dialog through hideProgressDialog, but only when
 * the lifecycle owner is a FragmentActivity. The object holds no state, so one instance can
 * observe many activities.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * ダイアログの表示を制御するため、Activityのライフサイクルを監視する
 * ダイアログを表示しているときにActivityがdestoryされた場合の処理を行う
 */
internal object LifecycleObserverForLoadingDialogFragmentDismiss : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(source: LifecycleOwner) {
        // ダイアログを表示出来るのはActivityのみなので、FragmentActivityの場合のみダイアログを閉じる
        if(source is FragmentActivity){
            // The dialog is closed while the activity is being destroyed.
            source.hideProgressDialog()
        }
    }
}
