/*
 * A Runnable that swaps the progress dialog for a purchase-result alert whose OK button redirects
 * to the bought item.
 */
package callbacks

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.presentation.extension.hideProgressDialog
import li.yapp.sdk.model.YLRedirectConfig

/** Tells that the purchase is done; OK opens what was bought ([sku], the contributor's link). */
class PurchaseResultRunnable(
    private val context: Context,
    private val title: String,
    private val message: String,
    private val config: YLRedirectConfig,
    private val sku: String,
) : Runnable {
    /**
     * Any other context skips the hide, and the alert still shows.
     */
    override fun run() {
        (context as? FragmentActivity)?.hideProgressDialog()
        // Back and outside taps don't close the alert, so the user leaves it through OK and its
        // redirect.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("OK") { _, _ -> config.newBuilder().fakeEntry(sku).build().redirect() }
            .show()
    }
}
