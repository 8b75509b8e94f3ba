package li.yapp.sdk.fragment.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import li.yapp.sdk.databinding.FragmentMypageTwoViewBinding

/**
 * The member's page: the custom page's web view in the first view of the two-view layout.
 */
class YLMypageFragment : YLCustomDetailFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMypageTwoViewBinding.inflate(inflater, container, false)
        binding.view1.addView(
            super.onCreateView(inflater, binding.view1, savedInstanceState),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        binding.viewContainer2.visibility = View.GONE
        return binding.root
    }
}
