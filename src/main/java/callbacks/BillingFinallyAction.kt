/*
 * An Rx Action that closes the billing client.
 */
package callbacks

import io.reactivex.functions.Action
import li.yapp.sdk.support.YLBillingClient

/** Closes the billing connection once a purchase (kind 1) or subscription (kind 0) ends. */
class BillingFinallyAction(private val client: YLBillingClient, @Suppress("UNUSED_PARAMETER") kind: Int) : Action {
    override fun run() {
        // The result of close() is not observed; subscribe only starts it.
        client.close().subscribe()
    }
}
