/*
 * Shows a check-in confirmation built from the arguments that newInstance stores. Its button
 * dismisses the dialog and passes the stored URL to onCheckinCompletionListener.
 */
package li.yapp.sdk.features.checkin.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.databinding.DialogCheckinBinding

/** Says the check-in at a shop is done; its button goes on to the shop's link. */
class YLCheckinDialog : DialogFragment() {
    interface OnCheckinCompletionListener {
        fun onCheckinCompleted(url: String)
    }

    /**
     * A plain field, not kept in the arguments: the caller sets it after newInstance. A dialog
     * rebuilt by the fragment manager starts without one, so its button then only dismisses.
     */
    var onCheckinCompletionListener: OnCheckinCompletionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCheckinBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.contentText.text = args.getString(ARG_TITLE)
        binding.subContentText.text = args.getString(ARG_MESSAGE)
        binding.getStampButton.setOnClickListener {
            dismiss()
            // The URL becomes an empty string when newInstance was given null.
            onCheckinCompletionListener?.onCheckinCompleted(args.getString(ARG_URL, ""))
        }
        return binding.root
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_URL = "url"

        @JvmStatic
        fun newInstance(title: String?, message: String, url: String?) = YLCheckinDialog().apply {
            arguments = bundleOf(ARG_TITLE to title, ARG_MESSAGE to message, ARG_URL to url)
        }
    }
}
