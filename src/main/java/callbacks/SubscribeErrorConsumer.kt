/*
 * Error consumer of a subscription request: any error shows a dialog built fresh from the prepared
 * builder, and the error itself is not logged.
 */
package callbacks

import android.app.AlertDialog
import io.reactivex.functions.Consumer

/** A failed subscription (or restore, [isRestore]) shows the not-purchased dialog of [builder]. */
class SubscribeErrorConsumer(private val isRestore: Boolean, private val builder: AlertDialog.Builder) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        builder.create().show()
    }
}
