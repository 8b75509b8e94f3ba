/*
 * Hosts a web view for one tab's page. reloadData requests the tab's feed JSON, with
 * CustomDetailLoadConsumer (given this fragment and the web view) handling the result, and pages
 * are loaded through loadUrl. BaseWebViewClient routes links, reads a form's values when its page
 * is left, fills in saved values when a page finishes, and answers SSL errors with a dialog.
 * MyDownloadListener downloads a PDF into the cache and swaps the content for a PDF fragment,
 * marking this fragment so the next resume does not reload. System back steps through the web
 * history only while there is history and canGoBack allows it.
 */
package li.yapp.sdk.fragment.webview

import android.accounts.AccountManager
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.webview.CustomDetailLoadConsumer
import app.webview.FormDataCollector
import app.webview.SslErrorClickListener
import app.webview.WebViewRefreshListener
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.analytics.constants.YLAnalyticsWebSource
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting
import li.yapp.sdk.core.presentation.extension.MultiClickListener
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.fragment.YLPDFFragment
import li.yapp.sdk.model.gson.fragmented.YLCustomDetailJSON
import li.yapp.sdk.rx.request.RequestObservable
import li.yapp.sdk.util.YLNetworkUtil
import li.yapp.sdk.util.YLUri
import li.yapp.sdk.view.custom.YLSwipeRefreshWebView
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.net.URLDecoder
import org.apache.commons.text.StringEscapeUtils
import li.yapp.sdk.util.YLStringUtil

/**
 * A custom page tab: loads the tab's YLCustomDetailJSON and shows the page of its first link in a
 * web view that can be pulled to reload.
 */
open class YLCustomDetailFragment : YLBaseFragment() {
    /**
     * Null until assigned; the client reads its exception links, contributors, title and id on
     * each navigation, and a null feed simply turns those checks off.
     */
    var feed: YLCustomDetailJSON.Feed? = null
    /**
     * Read only in onResume: when true, a page that was already loaded is reloaded each time the
     * screen resumes.
     */
    var isAutoReloading = false
    lateinit var webView: YLSwipeRefreshWebView
    lateinit var progressBar: ProgressBar
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Created on first use with requireContext(), so the first access must happen while the
     * fragment is attached.
     */
    internal val webFormAutoCompleteRepository by lazy {
        WebFormAutoCompleteRepository(requireContext(), AccountManager.get(requireContext()))
    }
    /**
     * The caller's switch, combined with the web view's own history in updateBackCallback; false
     * keeps system back from stepping through web pages.
     */
    private var canGoBack = true
    private var feedUrl: String? = null
    /**
     * Becomes true at the first loadUrl and never goes back to false, so onResume never reloads
     * before a page was requested.
     */
    private var isLoaded = false
    private var isPdfFragmentCalled = false
    /**
     * The running PDF download, held here so onDestroyView can dispose it.
     */
    private var pdfDownload: Disposable? = null

    /**
     * Starts disabled, so back leaves the screen until updateBackCallback finds web history; while
     * enabled, back only steps the web view back.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            webView.goBack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        webView = YLSwipeRefreshWebView(context).apply {
            // evaluateJavascript, which reads and fills the forms, needs scripts enabled, as do
            // the pages' own scripts.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // progressBar is assigned later in onCreateView, but this callback only runs
                    // once loading has started, when it is already set. At 100 the bar hides, so a
                    // finished page shows no bar.
                    progressBar.progress = newProgress
                    progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }
            }
            // Downloads such as PDF links reach MyDownloadListener here instead of loading as
            // pages.
            setDownloadListener(MyDownloadListener(this@YLCustomDetailFragment))
        }
        // One listener serves both roles: it handles the pull, and it tells the layout whether the
        // web view can still scroll up, so a pull only starts a refresh at the top of the page.
        val refreshListener = WebViewRefreshListener(webView, 0)
        swipeRefreshLayout = SwipeRefreshLayout(context).apply {
            // Pull-to-refresh starts switched off.
            isEnabled = false
            addView(webView)
            setOnRefreshListener(refreshListener)
            setOnChildScrollUpCallback(refreshListener)
        }
        progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        // Added after the swipe layout, the progress bar is drawn over the top of the page instead
        // of taking space from it.
        return FrameLayout(context).apply {
            addView(swipeRefreshLayout)
            addView(progressBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so the callback goes away with the view, and a recreated
        // view registers it again without duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        // The first load runs here, once the web view exists, because the load consumer is handed
        // the web view.
        reloadData()
    }

    override fun onDestroyView() {
        // Disposing stops the download's callbacks, including the one that would hide the progress
        // dialog, so the dialog is hidden here first while the download is still live.
        if (pdfDownload?.isDisposed == false) hideProgressDialog()
        pdfDownload?.dispose()
        pdfDownload = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // An auto-reloading page is loaded again each time it comes back, but not from its PDF.
        if (isAutoReloading && isLoaded && !isPdfFragmentCalled) webView.reload()
        // Cleared on every resume, so only the one resume right after the PDF is skipped.
        isPdfFragmentCalled = false
    }

    override fun reloadData() {
        // The loaded feed replaces tabbarLink by the page's link: the feed's own URL is kept.
        val url = feedUrl ?: YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href).also { feedUrl = it }
        // A failed feed request only shows the reload snackbar.
        setRequestObservable(
            RequestObservable(
                url,
                YLCustomDetailJSON::class.java,
                CustomDetailLoadConsumer(this, this, requireActivity(), webView),
                Consumer<Throwable> { showReloadDataErrorSnackbar() }
            )
        )
    }

    /**
     * Open so that YLMypageFragment can install a client with its own tracking; either client uses
     * the given repository to read and fill forms.
     */
    internal open fun setWebViewClient(repository: WebFormAutoCompleteRepository) {
        webView.webViewClient = BaseWebViewClient(this, repository)
    }

    open fun loadUrl(activity: Activity, webView: YLSwipeRefreshWebView, url: String, headers: Map<String, String>) {
        // Subclasses call this first and then add their own work, as YLMypageFragment does with
        // tracking.
        isLoaded = true
        webView.loadUrl(url, headers)
    }

    fun setCanGoBack(canGoBack: Boolean) {
        this.canGoBack = canGoBack
        updateBackCallback()
    }

    fun setPdfFragmentCalled() {
        isPdfFragmentCalled = true
    }

    private fun updateBackCallback() {
        // Both conditions must hold. Example: on the first page canGoBack() is false, so back
        // leaves the screen; after one link it is true, and back returns to the first page.
        backCallback.isEnabled = canGoBack && webView.canGoBack()
    }

    open class BaseWebViewClient internal constructor(
        val fragment: YLCustomDetailFragment,
        internal val webFormAutoCompleteRepository: WebFormAutoCompleteRepository
    ) : WebViewClient() {
        /**
         * The dialog currently showing, kept so that onSslErrorHandled can close it.
         */
        private var sslErrorDialog: AlertDialog? = null
        /**
         * The page that last started or finished; the next start compares against it to tell
         * whether a different page is being left.
         */
        private var currentUrl: String? = null

        /**
         * Returns the router's answer unchanged: true stops the web view from loading the URL,
         * false lets it load here.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Exception links leave the app; app links go to the router; other pages load here.
            if (fragment.feed?.exceptionLink.orEmpty().any { it._href.isNotEmpty() && url.startsWith(it._href) }) {
                return YLRouter.redirectToUrl(fragment, url, true)
            }
            return YLRouter.redirectToUrl(fragment, url, false)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Leaving a page whose form a contributor names: its values are read and saved.
            currentUrl?.takeIf { it != url }?.let { previous ->
                fragment.feed?.contributor.orEmpty()
                    .filter { it.uri.isNotEmpty() && previous.startsWith(it.uri) }
                    .forEach { contributor ->
                        // MultiTaskRunnable's mode 1 (out of the build): each named field's value
                        val formData = ArrayList<WebFormAutoCompleteSetting.Item.Field>()
                        // The name lists field names separated by commas, and each one is
                        // URL-decoded before use; for example, "user%5Bmail%5D,tel" gives the keys
                        // user[mail] and tel. The collectors still receive the undecoded array.
                        val keys = contributor.name.split(",").toTypedArray()
                        // The key enters a JavaScript string through escapeEcmaScript, and the
                        // script returns the input's value, or null when no input has that name.
                        // Each collector gets its decoded key, its index, the key array, this
                        // client and the page being left.
                        keys.map { URLDecoder.decode(it, Charsets.UTF_8.name()) }.forEachIndexed { i, key ->
                            view.evaluateJavascript(
                                "(function(){ var el = document.querySelector('input[name=\"${StringEscapeUtils.escapeEcmaScript(key)}\"]');" +
                                    "if(el) { return el.value; } else { return null; }})();",
                                FormDataCollector(formData, key, i, keys, this, previous))
                        }
                    }
            }
            // Recorded only after the form check, so the check above still saw the page being
            // left.
            currentUrl = url
            // Not for the subclasses' screens (member page, point card login), nor in a scroll menu (it sends its own).
            if (fragment.javaClass == YLCustomDetailFragment::class.java && !fragment.args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
                // Skipped when the fragment has no activity.
                fragment.activity?.let { YLAnalytics.sendScreenTrackingForCustom(it, fragment.feed?.title, fragment.feed?.id, url, YLAnalyticsWebSource.DEFAULT) }
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Set again here, so the page treated as left at the next start is the one that last
            // finished.
            currentUrl = url
            // Any finished page ends the pull-to-refresh spinner.
            fragment.swipeRefreshLayout.isRefreshing = false
            // The history has changed, so back handling is worked out again.
            fragment.updateBackCallback()
            // Saved values of this page's form are filled in.
            webFormAutoCompleteRepository.loadSettingForUrl(url)?.fields?.forEach {
                // Backslashes are doubled before quotes are escaped. For a value a'b this gives
                // a\'b; the other order would turn the added backslash into a\\'b and end the
                // string early.
                val key = it.itemKey.replace("\\", "\\\\").replace("'", "\\'")
                val value = it.value.replace("\\", "\\\\").replace("'", "\\'")
                view.evaluateJavascript("(function(){var el=document.querySelector('input[name=\"$key\"]');if(el){el.value='$value';}})();", null)
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // With no context no dialog can be shown, so the error is cancelled and the page does
            // not load.
            val context = fragment.context ?: return handler.cancel()
            // The buttons get null listeners here and real ones after show(), because getButton
            // only returns buttons once the dialog is shown. A listener set on the button itself
            // replaces the dismiss-on-click behaviour, so the dialog stays up until
            // onSslErrorHandled closes it. Since it is not cancelable, back cannot close it
            // without an answer.
            val dialog = AlertDialog.Builder(context)
                .setTitle(R.string.ssl_error_title)
                .setMessage(R.string.ssl_error_message)
                .setPositiveButton(R.string.ssl_error_proceed, null)
                .setNegativeButton(android.R.string.cancel, null)
                .setNeutralButton(R.string.ssl_error_copy, null)
                .setCancelable(false)
                .show()
            sslErrorDialog = dialog
            // The positive and negative listeners get the same handler, client and error, and
            // differ only in their last argument.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(SslErrorClickListener(handler, this, error, 0))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(SslErrorClickListener(handler, this, error, 1))
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(MultiClickListener(this, error))
        }

        /** The SSL error dialog's choice is made: it goes away. */
        open fun onSslErrorHandled(error: SslError) {
            sslErrorDialog?.dismiss()
            sslErrorDialog = null
        }
    }

    /** Downloads a PDF the page links to and shows it in place of the page. */
    class MyDownloadListener(val fragment: YLCustomDetailFragment) : DownloadListener, YLNetworkUtil.OnDownloadPDF {
        /**
         * Set for each download and read by onDownload, together with label, to decide on the back
         * stack.
         */
        private var pdfUrl = ""
        private var label: String? = null

        override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
            // Either test is enough: "doc.PDF?v=2" passes with any mimetype, because the query is
            // cut off and case is ignored. Every other download is ignored here.
            if (mimetype != "application/pdf" && !url.substringBefore('?').endsWith(".pdf", true)) return
            // Without a context there is no cache directory to write to, so the download is
            // dropped.
            val context = fragment.context ?: return
            pdfUrl = url
            // The page's title at download time, compared with pdfUrl in onDownload.
            label = fragment.webView.title
            fragment.showProgressDialog()
            // A fixed name in the cache, so each download overwrites the last one; the PDF
            // fragment is told not to delete it.
            val file = File(context.cacheDir, "download.pdf")
            // Runs the request on the io scheduler and delivers the file on the main thread. Any
            // failure, including the exception thrown below for a non-success status, only hides
            // the progress dialog.
            fragment.pdfDownload = Single.fromCallable {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                    file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                }
                file
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onDownload(it) }, { fragment.hideProgressDialog() })
        }

        override fun onDownload(file: File) {
            fragment.hideProgressDialog()
            val pdf = YLPDFFragment().apply {
                arguments = Bundle().apply {
                    putString("path", file.path)
                    putBoolean("deleteOnDestroy", false)
                }
            }
            // Replaces the parent fragment's content container, so this fragment must sit inside a
            // parent fragment, or requireParentFragment throws.
            val transaction = fragment.requireParentFragment().childFragmentManager.beginTransaction()
                .replace(R.id.content_fragment, pdf)
            // Back returns to the page only when the page has a title of its own.
            if (pdfUrl != label && label != null) transaction.addToBackStack(null)
            transaction.commit()
            // Read by the next onResume, which then skips the auto-reload and clears the flag.
            fragment.setPdfFragmentCalled()
        }
    }

    companion object {
        /** Headers sent with a page of the app's own API: the device's id. */
        @JvmStatic
        fun getExtraHeaders(context: Context, url: String): Map<String, String> =
            if (YLUri(context, url).isApi) mapOf("X-UDID" to YLDefaultManager.getInstance(context).udid) else emptyMap()
    }
}
