/*
 * A bottom sheet whose body is a YLRootFragment, built from the entry that
 * YLCommonEntry.makeFakeEntry makes from the url argument and placed in the R.id.content
 * container.
 */
package li.yapp.sdk.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import li.yapp.sdk.R
import li.yapp.sdk.databinding.DialogFragmentBaseBottomSheetBinding
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.view.fragment.YLRootFragment

/** A bottom sheet showing the screen of a URL. */
class YLFragmentBaseBottomSheetDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogFragmentBaseBottomSheetBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After the sheet is recreated, the child fragment manager restores the earlier root
        // fragment, so a new one is added only when the container is empty; this prevents a
        // duplicate.
        if (childFragmentManager.findFragmentById(R.id.content) == null) {
            // requireArguments throws if the sheet was given no arguments; a missing url key
            // yields null.
            val url = requireArguments().getString(URL)
            childFragmentManager.beginTransaction()
                .replace(R.id.content, YLRootFragment.newInstance(YLCommonEntry.makeFakeEntry(url)))
                .commit()
        }
    }

    companion object {
        private const val URL = "url"

        @JvmStatic
        fun newInstance(url: String) = YLFragmentBaseBottomSheetDialog().apply { arguments = bundleOf(URL to url) }
    }
}
