/*
 * Fills the whole screen with one WebView built in code and loads the url extra into it.
 */
package li.yapp.sdk.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint

/** Shows the web page of its "url" extra; links open in the same view. */
@AndroidEntryPoint
class YLWebActivity : Hilt_YLWebActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // JavaScript stays on for every page shown, including pages reached through links.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // Without a url extra nothing is loaded, and the view stays empty.
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
