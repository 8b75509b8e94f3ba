/*
 * Dialog click listener that puts a scanned barcode into a form text input.
 */
package callbacks

import android.content.DialogInterface
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem

/** Yes in the confirm dialog: the scanned barcode replaces the text of the input */
class OverrideConfirmListener(
    private val item: InputTextComponentItem,
    private val barcode: String,
) : DialogInterface.OnClickListener {

    /**
     * which is not read, so any button this listener is set on overwrites the text.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        item.updateText(barcode)
    }
}
