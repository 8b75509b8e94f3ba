/*
 * Takes a subscription or restore result: an owned result schedules the success step on the
 * handler, and any other result closes the progress dialog and shows a fresh failure dialog.
 */
package callbacks

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Consumer
import li.yapp.sdk.core.presentation.extension.hideProgressDialog
import li.yapp.sdk.support.YLBillingClient.YLBillingClientResultType
import li.yapp.sdk.support.YLBillingClient.YLPurchaseResult

/**
 * The result of subscribing to (or restoring, [isRestore]) the contributor [name]: when it is
 * owned, [successAction] runs shortly after; otherwise the not-purchased dialog of [builder] shows.
 */
class SubscribeSuccessConsumer(
    private val isRestore: Boolean,
    private val context: Context,
    private val name: String,
    private val handler: Handler,
    private val successAction: Runnable,
    private val builder: AlertDialog.Builder,
) : Consumer<YLPurchaseResult> {
    override fun accept(result: YLPurchaseResult) {
        // ITEM_ALREADY_OWNED counts as success, so an existing subscription passes like a new one.
        if (result.result == YLBillingClientResultType.OK || result.result == YLBillingClientResultType.ITEM_ALREADY_OWNED) {
            // successAction runs on the handler's thread 100 ms later; this path leaves the
            // progress dialog open.
            handler.postDelayed(successAction, 100)
        } else {
            (context as? FragmentActivity)?.hideProgressDialog()
            builder.create().show()
        }
    }
}
