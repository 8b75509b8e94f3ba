/*
 * Shows a check-in error message with up to two buttons, configured from the arguments that
 * newInstance stores. bindButton hides a button whose label is null; otherwise the button
 * dismisses the dialog and calls its listener.
 */
package li.yapp.sdk.features.checkin.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.databinding.DialogCheckinErrorBinding

/** A check-in error with one or two buttons; a button without label is hidden. */
class YLCheckinErrorDialog : DialogFragment() {
    var onPositiveClickListener: View.OnClickListener? = null
    var onNegativeClickListener: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCheckinErrorBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.contentText.text = args.getString(ARG_MESSAGE)
        // Listeners are passed as lambdas and read at click time, so a listener set after the view
        // is built is still used.
        bindButton(binding.positiveButton, args.getString(ARG_POSITIVE)) { onPositiveClickListener }
        bindButton(binding.negativeButton, args.getString(ARG_NEGATIVE)) { onNegativeClickListener }
        return binding.root
    }

    private fun bindButton(button: android.widget.Button, label: String?, listener: () -> View.OnClickListener?) {
        // Only null hides the button; an empty label still shows an empty button.
        if (label == null) {
            button.visibility = View.GONE
            return
        }
        button.text = label
        button.setOnClickListener {
            // The dialog is dismissed before the listener runs; with no listener set, the click
            // only dismisses.
            dismiss()
            listener()?.onClick(it)
        }
    }

    companion object {
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE = "positive"
        private const val ARG_NEGATIVE = "negative"

        @JvmStatic
        fun newInstance(message: String, labelPos: String?, labelNeg: String?) = YLCheckinErrorDialog().apply {
            arguments = bundleOf(ARG_MESSAGE to message, ARG_POSITIVE to labelPos, ARG_NEGATIVE to labelNeg)
        }
    }
}
