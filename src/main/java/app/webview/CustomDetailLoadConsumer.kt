/*
 * Handles a loaded custom-detail result by copying its feed into the fragment and setting up form
 * auto-complete encryption and the web view client. It then either hands the first link to the
 * router or loads that link in the web view. All of this runs in one accept call. The fragment's
 * feed and tabbarLink are set first because the later steps read them. The back-navigation flag is
 * applied last, whichever branch was taken.
 */
package app.webview

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import androidx.annotation.ColorInt
import io.reactivex.functions.Consumer
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.fragment.webview.YLCustomDetailFragment
import li.yapp.sdk.model.gson.fragmented.YLCustomDetailJSON
import li.yapp.sdk.view.activity.YLFragmentBaseActivity
import li.yapp.sdk.view.custom.YLSwipeRefreshWebView

class CustomDetailLoadConsumer(
    private val fragment: YLCustomDetailFragment,
    private val currentFragment: YLBaseFragment,
    private val activity: Activity,
    private val webView: YLSwipeRefreshWebView
) : Consumer<Any> {

    override fun accept(o: Any) {

        // Any payload that is not a YLCustomDetailJSON throws ClassCastException here.
        val json = o as YLCustomDetailJSON

        fragment.feed = json.feed

        // Only the first link is used, and an empty link list throws here.
        fragment.tabbarLink = json.feed.link[0]

        fragment.webFormAutoCompleteRepository?.let {
            // A missing credential block becomes two empty strings, so encryption settings are
            // applied only when both keys are present and non-empty.
            val overrideUrlKey = json.feed.androidCredential?.overrideUrlKey ?: ""
            val credentialJsonKey = json.feed.androidCredential?.credentialJsonKey ?: ""
            if (overrideUrlKey.isNotEmpty() && credentialJsonKey.isNotEmpty()) {
                it.setEncryptionSettings(
                    WebFormAutoCompleteSetting.EncryptionSettings(
                        overrideUrlKey,
                        credentialJsonKey
                    )
                )
            }
        }
        // This runs after the encryption settings so the client gets the configured repository,
        // and it also runs when the repository is null.
        fragment.setWebViewClient(fragment.webFormAutoCompleteRepository)

        // This is an exact class match, so subclasses of YLCustomDetailFragment skip the tint and
        // the swipe-refresh enabling.
        if (fragment.javaClass == YLCustomDetailFragment::class.java) {
            val application = fragment.requireActivity().application as YLApplication
            val colorHex = application.getConfig("navigationbar-back-item-title-color")
            if (colorHex != null) {
                if (colorHex.isNotEmpty()) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse as a color.
                    @ColorInt val defColor = Color.parseColor(colorHex)
                    if (fragment.progressBar != null) {
                        fragment.progressBar.progressDrawable?.setColorFilter(
                            defColor,
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    if (fragment.swipeRefreshLayout != null) {
                        fragment.swipeRefreshLayout.isEnabled = true
                    }
                }
            }
        }

        val href = fragment.tabbarLink._href

        // When the router takes the link, nothing is loaded, and a hosting YLFragmentBaseActivity
        // is finished.
        if (YLRouter.redirectToUrl(currentFragment, href, false)) {
            if (fragment.activity is YLFragmentBaseActivity) {
                val baseActivity = fragment.activity as YLFragmentBaseActivity?
                baseActivity?.finish()
            }
        } else {
            val targetURL = fragment.tabbarLink._href
            fragment.loadUrl(
                activity,
                webView,
                targetURL,
                YLCustomDetailFragment.Companion.getExtraHeaders(activity, targetURL)
            )
            // This defaults to false when the feed or its parsed category is null.
            fragment.isAutoReloading =
                fragment.feed?.getParsedCategory(activity)?.isAutoReloading
                    ?: false
        }

        // This is set in both branches and is false when the feed or category is missing.
        fragment.setCanGoBack(
            fragment?.feed?.getParsedCategory(activity)?.canGoBack ?: false
        )
    }
}
