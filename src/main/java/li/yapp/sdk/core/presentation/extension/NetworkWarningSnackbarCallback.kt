/*
 * Resets YLApplication.warningTarget to NONE on any dismissal event, freeing the slot so
 * makeNetworkWarningSnackbar can show another warning.
 */
package li.yapp.sdk.core.presentation.extension

import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.application.YLApplication

/**
 * ネットワーク警告のスナックバー終了時に共有オブジェクトのステータスを変更する
 */
class NetworkWarningSnackbarCallback(val application: YLApplication) : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        application.warningTarget = SnackbarWarningTarget.NONE
        super.onDismissed(transientBottomBar, event)
    }
}
