/*
 * A message dialog built from four string arguments, set once through newInstance, plus two click
 * listeners that the caller sets afterwards. onCreateDialog inflates the layout, fills or hides
 * each text through show, and wraps the view in an AlertDialog. The listeners live only in fields,
 * not in the arguments, so after the fragment is recreated the buttons still close the dialog but
 * run no listener until the caller sets them again.
 */
package li.yapp.sdk.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.databinding.DialogMessageBinding

/**
 * A message with an optional title and up to two buttons; a button runs its listener, then closes
 * the dialog. An empty text hides its title or button.
 */
class YLMessageDialog : DialogFragment() {
    private var positiveClickListener: View.OnClickListener? = null
    private var negativeClickListener: View.OnClickListener? = null

    fun setPositiveClickListener(listener: View.OnClickListener?) {
        positiveClickListener = listener
    }

    fun setNegativeClickListener(listener: View.OnClickListener?) {
        negativeClickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val binding = DialogMessageBinding.inflate(layoutInflater)
        binding.title.show(args.getString(TITLE))
        binding.message.show(args.getString(MESSAGE))
        binding.positiveButton.show(args.getString(POSITIVE))
        binding.negativeButton.show(args.getString(NEGATIVE))
        binding.positiveButton.setOnClickListener {
            positiveClickListener?.onClick(it)
            dismiss()
        }
        binding.negativeButton.setOnClickListener {
            negativeClickListener?.onClick(it)
            dismiss()
        }
        // The dialog holds only the custom view; its buttons come from the layout, not from
        // AlertDialog's own buttons.
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    private fun TextView.show(value: String?) {
        text = value
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val POSITIVE = "positive"
        private const val NEGATIVE = "negative"

        @JvmStatic
        fun newInstance(message: String, positiveText: String) = newInstance("", message, positiveText, "")

        @JvmStatic
        fun newInstance(message: String, positiveText: String, negativeText: String) =
            newInstance("", message, positiveText, negativeText)

        @JvmStatic
        fun newInstance(title: String, message: String, positiveText: String, negativeText: String) =
            YLMessageDialog().apply {
                arguments = bundleOf(TITLE to title, MESSAGE to message, POSITIVE to positiveText, NEGATIVE to negativeText)
            }
    }
}
