package app.webview

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import li.yapp.sdk.view.custom.YLSwipeRefreshWebView

/**
 * The type argument is never read; refresh always reloads this same web view.
 */
class WebViewRefreshListener(
    private val webView: YLSwipeRefreshWebView,
    @Suppress("UNUSED_PARAMETER") type: Int
) : SwipeRefreshLayout.OnRefreshListener, SwipeRefreshLayout.OnChildScrollUpCallback {

    override fun onRefresh() {
        webView.reload()
    }

    // Pull-to-refresh only starts once the web view is scrolled to the top
    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
        // Any positive scroll offset hands the gesture to the web view instead of refreshing.
        return webView.scrollY > 0
    }

}
