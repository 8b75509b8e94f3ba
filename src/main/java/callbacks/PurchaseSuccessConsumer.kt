/*
 * Takes a one-off purchase's result: the progress dialog closes first in both cases, then the
 * result picks between opening the bought content and showing a failure dialog.
 */
package callbacks

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Consumer
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.hideProgressDialog
import li.yapp.sdk.model.gson.YLContributor
import li.yapp.sdk.rx.request.RequestCacheObservable
import li.yapp.sdk.support.YLBillingClient.YLBillingClientResultType
import li.yapp.sdk.support.YLBillingClient.YLPurchaseResult

/**
 * The result of buying [name]: when it is owned, the first of its contributors opens; otherwise
 * the not-purchased dialog of [dialogBuilder] shows.
 */
class PurchaseSuccessConsumer(
    private val activity: FragmentActivity,
    private val name: String,
    private val contributors: List<YLContributor>,
    private val requestCacheObservable: RequestCacheObservable?,
    private val dialogBuilder: AlertDialog.Builder,
) : Consumer<YLPurchaseResult> {
    override fun accept(result: YLPurchaseResult) {
        activity.hideProgressDialog()
        // ITEM_ALREADY_OWNED counts as success, so buying something already owned opens it.
        if (result.result == YLBillingClientResultType.OK || result.result == YLBillingClientResultType.ITEM_ALREADY_OWNED) {
            // first() throws NoSuchElementException on an empty list, so contributors must hold at
            // least one entry.
            YLRouter.redirectToFakeEntry(activity, requestCacheObservable, contributors.first().uri)
        } else {
            // create() makes a new dialog on each call, so the same builder can serve repeated
            // failures.
            dialogBuilder.create().show()
        }
    }
}
