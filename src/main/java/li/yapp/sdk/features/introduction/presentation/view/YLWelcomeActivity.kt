/*
 * Sets up a JavaScript-enabled WebView, loads the start URL and sends an introduction screen event
 * for it and for every link the WebView is allowed to follow. A link whose scheme is the app's own
 * or "native", or which YLUri treats as an action, ends the activity instead of loading. Only
 * main-frame errors show the retry Snackbar; failed images or scripts are ignored.
 */
package li.yapp.sdk.features.introduction.presentation.view

import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.core.presentation.extension.MultiClickListener
import li.yapp.sdk.databinding.FragmentWelcomeBinding
import li.yapp.sdk.util.YLAPIUtil
import li.yapp.sdk.util.YLUri

/**
 * The welcome (introduction) pages before the app starts: a web page of the app's API
 * ("EX_REQUEST_URL", else api/welcome.html), each page tracked as an intro screen. A link back into
 * the app ends them (RESULT_OK); a page that fails to load offers to start the app again.
 */
@AndroidEntryPoint
class YLWelcomeActivity : Hilt_YLWelcomeActivity() {
    lateinit var binding: FragmentWelcomeBinding
    /**
     * Held in a Ref so that MultiClickListener shares the holder and sees the Snackbar assigned
     * after the listener is built.
     */
    private val snackbar = Ref.ObjectRef<Snackbar>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Everything before the first colon; a URL with no colon yields the whole string.
                val scheme = url.substringBefore(':')
                if (scheme == getString(R.string.app_scheme) || scheme == "native" || YLUri(this@YLWelcomeActivity, url).isAction) {
                    setResult(RESULT_OK)
                    finish()
                    return true
                }
                YLAnalytics.sendScreenTrackingForIntroduction(this@YLWelcomeActivity, url)
                // false lets the WebView load the link itself.
                return false
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) showRetry()
            }
        }
        val url = intent.getStringExtra(EX_REQUEST_URL) ?: YLAPIUtil.getAbsoluteUrl(this, "api/welcome.html")
        YLAnalytics.sendScreenTrackingForIntroduction(this, url)
        binding.webView.loadUrl(url)
    }

    private fun showRetry() {
        // Each error builds a new indefinite Snackbar and replaces the reference, so the listener
        // acts on the latest one.
        snackbar.element = Snackbar.make(binding.root, R.string.network_warning_message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.common_text_reload, MultiClickListener(this, snackbar))
            .also { it.show() }
    }

    companion object {
        const val EX_REQUEST_URL = "EX_REQUEST_URL"
    }
}
