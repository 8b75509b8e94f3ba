/*
 * Closes the progress dialog of a YLFragmentActivity, then shows a fixed, cancelable alert whose
 * single OK button only closes it.
 */
package tasks

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import li.yapp.sdk.core.presentation.extension.hideProgressDialog
import li.yapp.sdk.view.activity.YLFragmentActivity

/**
 * The purchase error dialog: the item cannot be bought. (DispatchRunnable kind 13 does the same,
 * but DispatchRunnable stays out of the build: it uses ExoPlayer's internals.)
 */
class ShowSubscribeErrorRunnable(private val activity: Activity, private val context: Context) : Runnable {
    override fun run() {
        // The check narrows the type for hideProgressDialog; any other activity gets only the
        // alert.
        if (activity is YLFragmentActivity) {
            activity.hideProgressDialog()
        }
        // Built from context rather than activity, so the caller decides which window the dialog
        // belongs to.
        AlertDialog.Builder(context)
            .setTitle("購入エラー")
            .setMessage("購入ができないコンテンツです")
            .setPositiveButton("OK", null)
            .setCancelable(true)
            .create()
            .show()
    }
}
