/*
 * A fragment whose view is a bare WebView. When the view is created, and whenever reloadData is
 * called, it requests the legal feed at the tab bar link and shows the first entry. It uses that
 * entry's title as the navigation title, then loads either its content URL or its summary as HTML.
 */
package li.yapp.sdk.features.legal.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import io.reactivex.functions.Consumer
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.rx.request.RequestObservable
import li.yapp.sdk.util.YLStringUtil

/** One legal notice: the page its content points to, else its text. */
class YLLegalDetailFragment : YLBaseFragment() {
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).also { webView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun onDestroyView() {
        // Dropped with the view, so a response that arrives later finds null and loads nothing.
        webView = null
        super.onDestroyView()
    }

    override fun reloadData() {
        setRequestObservable(RequestObservable(YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href), YLLegalJSON::class.java, Consumer<YLLegalJSON> { json ->
            val entry = json.feed.entry.firstOrNull() ?: return@Consumer
            // An empty entry list returns before this point, leaving the title and page unchanged.
            setNavigationTitle(entry.title)
            YLAnalytics.clearScreenTrackingLogForLegalDetail()
            val src = entry.content?._src
            if (!src.isNullOrEmpty()) {
                webView?.loadUrl(src)
            } else {
                // With no base URL, relative links in the summary do not resolve against any site.
                webView?.loadDataWithBaseURL(null, entry.summary, "text/html", "utf-8", null)
            }
        }, Consumer<Throwable> { showReloadDataErrorSnackbar() }))
    }
}
