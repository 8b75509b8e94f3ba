/*
 * Handles results of activities launched from a form input page, with the branch chosen by `kind`.
 * Kind 0 delivers a scanned barcode into the text component whose key the fragment holds in
 * `scanningComponentKey`. Any other kind passes the result to the fragment's location resolution
 * handling. The fragment must set `scanningComponentKey` before the scan starts, because this
 * handler matches on that key and clears it afterwards.
 */
package app.form2.callbacks

import android.app.Activity
import android.app.AlertDialog
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import callbacks.OverrideConfirmListener
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem

/**
 * 0: Barcode scan result - fills the text component waiting for the scanned value.
 * Otherwise: Location settings resolution result.
 */
class ActivityResultHandler(
    private val fragment: Form2InputPageFragment,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val barcode = result.data?.getStringExtra("INTENT_RESULT_BARCODE")
                    // Nothing happens if the barcode is null or empty or no key is pending. In
                    // that case the key is also left set, as it is when the result is not
                    // `RESULT_OK`.
                    if (barcode != null && barcode.isNotEmpty() && fragment.scanningComponentKey.isNotEmpty()) {
                        // If several text items share the key, only the first one in `items`
                        // receives the value.
                        val item = fragment.items
                            .filterIsInstance<InputTextComponentItem>()
                            .firstOrNull { it.componentInfo.key == fragment.scanningComponentKey }
                        if (item != null) {
                            // A field that already has a value is not overwritten directly. The
                            // barcode is passed to `OverrideConfirmListener`, which runs only if
                            // the user taps yes.
                            if (item.componentInfo.hasValue()) {
                                // Ask before replacing a value the user already entered
                                AlertDialog.Builder(fragment.activity)
                                    .setMessage(R.string.form2_text_input_number_confirm_override)
                                    .setPositiveButton(android.R.string.yes, OverrideConfirmListener(item, barcode))
                                    .setNegativeButton(android.R.string.no, null)
                                    .show()
                            } else {
                                item.updateText(barcode)
                            }
                        }
                        // The key is cleared once a non-empty barcode arrives, even if no item
                        // matched it or a confirmation dialog is still open.
                        fragment.scanningComponentKey = ""
                    }
                }
            }

            else -> {
                // This runs in the fragment's `lifecycleScope`, so the work is cancelled if the
                // fragment's lifecycle is destroyed first.
                fragment.lifecycleScope.launch {
                    fragment.handleLocationResolution(result)
                }
            }
        }
    }
}
