/*
 * Replaces the custom page's WebViewClient with one that ends the activity on app links.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.fragment.webview.YLCustomDetailFragment
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.util.YLGsonUtil

/**
 * The login page of the point card, a custom page in [YLPointCardFullScreenActivity]. Web pages
 * load in it; an app link ends it: the close action when the member is logged in, any other link
 * to be opened in the main screen.
 */
class YLPointCardLoginFragment : YLCustomDetailFragment() {
    override fun setWebViewClient(repository: WebFormAutoCompleteRepository) {
        webView.webViewClient = LoginWebViewClient(this, repository)
    }

    class LoginWebViewClient internal constructor(fragment: YLCustomDetailFragment, repository: WebFormAutoCompleteRepository) :
        BaseWebViewClient(fragment, repository) {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Without an activity the load is swallowed and nothing else happens.
            val activity = fragment.activity ?: return true
            val isClose = YLRouter.getAction(activity, url) == YLRouter.Action.CLOSE
            val scheme = Uri.parse(url).scheme
            // Ordinary web URLs, which are neither the close action nor the native or app scheme,
            // load as the base client handles them.
            if (!isClose && scheme != "native" && scheme != activity.getString(R.string.app_scheme)) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            // The close action returns RESULT_OK with no data. Any other app link returns its URL
            // as a YLLink in JSON under "link".
            val data = if (isClose) null else Intent().putExtra("link", YLGsonUtil.gson().toJson(YLLink().apply { _href = url }))
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
            // Returning true keeps the WebView from loading the app link itself.
            return true
        }
    }
}
