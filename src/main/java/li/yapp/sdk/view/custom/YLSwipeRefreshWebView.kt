package li.yapp.sdk.view.custom

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The WebView inside a SwipeRefreshLayout: pulling down at its top reloads the page. */
class YLSwipeRefreshWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr)
