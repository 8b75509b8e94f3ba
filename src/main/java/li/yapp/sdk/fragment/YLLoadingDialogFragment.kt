/*
 * Shows a bare spinner in a dialog with a transparent window, and the user cannot dismiss it.
 */
package li.yapp.sdk.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/** A spinner over the screen while a request runs; it cannot be cancelled by the user. */
class YLLoadingDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set on the fragment before the dialog is returned, so neither back nor an outside tap
        // closes it.
        isCancelable = false
        return Dialog(requireContext()).apply {
            // Transparent, so only the ProgressBar is seen over the screen.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(ProgressBar(context))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = YLLoadingDialogFragment()
    }
}
