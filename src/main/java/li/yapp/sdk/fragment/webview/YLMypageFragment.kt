/*
 * Puts the custom page's web view into the first view of the two-view layout and hides the second.
 * loadUrl runs the normal load and then sends point-card screen tracking. Its web view client
 * keeps the base routing and also sends point-card URL tracking. Because this class is a subclass,
 * the base client's own screen tracking does not run for it.
 */
package li.yapp.sdk.fragment.webview

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.databinding.FragmentMypageTwoViewBinding
import li.yapp.sdk.view.custom.YLSwipeRefreshWebView

/**
 * The member's page: the custom page's web view in the first view of the two-view layout. It is
 * sent as the point card's page, and each page it goes on to by its address.
 */
class YLMypageFragment : YLCustomDetailFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMypageTwoViewBinding.inflate(inflater, container, false)
        // The parent's view, a FrameLayout holding the web view and progress bar, fills view1.
        binding.view1.addView(
            super.onCreateView(inflater, binding.view1, savedInstanceState),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Only the first view is used, so the second container is hidden.
        binding.viewContainer2.visibility = View.GONE
        return binding.root
    }

    override fun loadUrl(activity: Activity, webView: YLSwipeRefreshWebView, url: String, headers: Map<String, String>) {
        super.loadUrl(activity, webView, url, headers)
        YLAnalytics.sendScreenTrackingForPointsCard(activity, feed?.title, feed?.id)
    }

    override fun setWebViewClient(repository: WebFormAutoCompleteRepository) {
        webView.webViewClient = object : BaseWebViewClient(this, repository) {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                super.shouldOverrideUrlLoading(view, url).also { routed ->
                    if (!routed) fragment.activity?.let { YLAnalytics.sendScreenTrackingForPointsCardUrl(it, url) }
                }
        }
    }
}
