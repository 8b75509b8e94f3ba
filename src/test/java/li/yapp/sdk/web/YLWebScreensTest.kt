/*
 * Opens screens of the started app one at a time and checks what each one loads or starts. The
 * screens covered are the custom and mypage pages, a PDF download, the SSL prompt and saved form
 * values, stamp cards, and legal notices. The tests also cover a followed redirect, both home
 * layouts, the scroll menu and contact page, and the welcome page's error path. StartedAppTest
 * provides the launched main activity as main. open routes a fake entry for a native URL through
 * YLRouter and waits until main's current screen has the wanted type. Almost every check polls
 * with await, because loads and navigation finish on the main looper after the triggering call
 * returns. Screens started as new activities are caught with awaitStartedActivity and built by
 * hand.
 */
package li.yapp.sdk.web

import android.app.AlertDialog
import android.content.Intent
import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.widget.ListView
import android.widget.ScrollView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import app.webview.FormDataCollector
import app.webview.WebViewRefreshListener
import li.yapp.sdk.R
import li.yapp.sdk.StartedAppTest
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.await
import li.yapp.sdk.awaitStartedActivity
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting
import li.yapp.sdk.currentScreen
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.legal.presentation.YLLegalDetailFragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.fragment.YLContactDetailFragment
import li.yapp.sdk.fragment.YLPDFFragment
import li.yapp.sdk.fragment.YLScrollMenuFragment
import li.yapp.sdk.fragment.YLScrollWeldetorFragment
import li.yapp.sdk.fragment.YLWeldetorFragment
import li.yapp.sdk.fragment.webview.YLCustomDetailFragment
import li.yapp.sdk.fragment.webview.YLMypageFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.view.activity.YLFragmentBaseActivity
import li.yapp.sdk.view.fragment.YLRootFragment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The web area's screens, opened from the app's start against the content server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class YLWebScreensTest : StartedAppTest() {
    /**
     * reified lets both the type check and the cast use T at run time; if the screen never
     * appears, the final cast throws.
     */
    private inline fun <reified T : YLBaseFragment> open(url: String): T {
        YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry(url))
        await { currentScreen(main) is T }
        return currentScreen(main) as T
    }

    @Test
    fun customTabShowsItsPage() {
        // The first screen after start is expected to be the custom detail page.
        val screen = currentScreen(main) as YLCustomDetailFragment
        val web = shadowOf(screen.webView)
        await { web.lastLoadedUrl != null }
        assertEquals("http://localhost:8080/page/home.html", web.lastLoadedUrl)
        // The page must be loaded with an empty header map, not with null.
        assertEquals(emptyMap<String, String>(), web.lastAdditionalHttpHeaders)

        // A refresh listener built directly on the same web view must reload it once.
        WebViewRefreshListener(screen.webView, 0).onRefresh()
        assertEquals(1, web.reloadInvocations)
    }

    @Test
    fun pdfDownloadOpensThePdfScreen() {
        val screen = currentScreen(main) as YLCustomDetailFragment
        await { shadowOf(screen.webView).lastLoadedUrl != null }
        // Simulates the web view reporting a PDF download; the app must switch to the PDF screen
        // and save the file.
        shadowOf(screen.webView).downloadListener.onDownloadStart("http://localhost:8080/api/tab/pdf/guide.pdf", null, null, "application/pdf", 0)
        await { (currentScreen(main) as? YLPDFFragment)?.pdfFile?.exists() == true }
    }

    @Test
    fun mypageOpensInItsOwnActivity() {
        // The mypage tab is routed to a separate activity, so its screen is never found in main.
        YLRouter.redirectToFakeEntry(main, main.requestCacheObservable, "native:/tab/mypage/1")
        // The intent the router started is used to build that activity; its root fragment then
        // holds the mypage fragment.
        val activity = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, awaitStartedActivity()).setup().get()
        val root = activity.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
        // Kept as a lambda so that each poll looks the child fragment up again, since it appears
        // later.
        val page = { root.childFragmentManager.findFragmentById(R.id.content_fragment) as? YLMypageFragment }
        await { page()?.let { shadowOf(it.webView).lastLoadedUrl } == "http://localhost:8080/page/home.html" }
    }

    @Test
    fun sslErrorAsksAndFormValuesAreSaved() {
        val screen = currentScreen(main) as YLCustomDetailFragment
        await { shadowOf(screen.webView).lastLoadedUrl != null }
        // The shadow's client is the screen's own client class, so its SSL and form handling can
        // be called directly.
        val client = shadowOf(screen.webView).webViewClient as YLCustomDetailFragment.BaseWebViewClient
        var proceeded = false
        val handler = object : SslErrorHandler() {
            override fun proceed() { proceeded = true }
        }
        // An untrusted-certificate error with no certificate; the client must ask through a dialog
        // rather than proceed on its own.
        client.onReceivedSslError(screen.webView, handler, SslError(SslError.SSL_UNTRUSTED, null as SslCertificate?))
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Pressing the dialog's positive button must call proceed on the handler.
        assertTrue(proceeded)

        val url = "http://localhost:8080/page/login.html"
        val fields = ArrayList<WebFormAutoCompleteSetting.Item.Field>()
        val keys = arrayOf("email", "password")
        // Each collector receives one field's script result as a JSON-quoted string. The index
        // picks the field's key from the shared keys array. Both collectors share the same list,
        // so the setting saved for the page holds both values with their quotes removed.
        FormDataCollector(fields, "email", 0, keys, client, url).onReceiveValue("\"a@example.com\"")
        FormDataCollector(fields, "password", 1, keys, client, url).onReceiveValue("\"pw\"")
        // Values are read back through the client's own autocomplete repository, keyed by the page
        // URL.
        assertEquals(mapOf("email" to "a@example.com", "password" to "pw"),
            client.webFormAutoCompleteRepository.loadSettingForUrl(url)!!.fields.associate { it.itemKey to it.value })
    }

    @Test
    fun stampCardSendsTheStampToTheNewestCard() {
        val screen = open<YLScrollWeldetorFragment>("native:/tab/stampcard/1?stamp=shop1")
        // Two cards are expected, with the pager showing the second one.
        await { screen.pagerAdapter.count == 2 }
        assertEquals(1, screen.viewPager.currentItem)
        val newest = screen.childFragmentManager.fragments.filterIsInstance<YLWeldetorFragment>()
            .first { it.tabbarLink._href.endsWith("card2") }
        // Two entries with a non-empty stamp image mean the sent stamp landed on the newest card.
        await { newest.json?.feed?.entry?.count { it.image.stamp._src.isNotEmpty() } == 2 }
        assertEquals("Collect 4 stamps", newest.binding!!.titleText.text.toString())
    }

    @Test
    fun aRefusedStampStillShowsTheNewestCard() {
        // This stamp is expected to be refused, yet both cards still load and the newest one still
        // shows its title.
        val screen = open<YLScrollWeldetorFragment>("native:/tab/stampcard/1?stamp=none")
        await { screen.pagerAdapter.count == 2 }
        val newest = screen.childFragmentManager.fragments.filterIsInstance<YLWeldetorFragment>()
            .first { it.tabbarLink._href.endsWith("card2") }
        await { newest.binding?.titleText?.text?.toString() == "Collect 4 stamps" }
    }

    @Test
    fun legalListsItsNotices() {
        val screen = open<YLLegalFragment>("native:/tab/legal/1")
        // Two notices are expected from the legal feed.
        await { screen.binding?.list?.adapter?.count == 2 }
        assertEquals("(c) 2024 Sample App", screen.binding!!.appCopyright.text.toString())
        screen.binding!!.yappliBadge.performClick()
        // The badge must start a view intent.
        assertEquals(Intent.ACTION_VIEW, awaitStartedActivity().action)

        // Tapping the first notice opens its detail, a web view that is loaded with HTML data
        // rather than a URL.
        screen.binding!!.list.performItemClick(null, 0, 0)
        await { ((currentScreen(main) as? YLLegalDetailFragment)?.view as? WebView)?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        // The recorded data is the notice body exactly as served.
        assertEquals("<p>Use the app kindly.</p>", shadowOf(currentScreen(main)!!.view as WebView).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun redirectShowsTheScreenItLeadsTo() {
        val redirect = MockWebServer()
        // A second mock server answers the redirect path with a 302 pointing at the legal feed on
        // the content server.
        redirect.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "http://localhost:8080/api/tab/legal/1"))
        try {
            YLRouter.redirectToFakeEntry(main, main.requestCacheObservable, redirect.url("/api/tab/redirect/1").toString())
            await { currentScreen(main) is YLLegalFragment }
            // The redirecting server is hit exactly once; the legal screen's content comes from
            // the target.
            assertEquals(1, redirect.requestCount)
        } finally {
            redirect.shutdown()
        }
    }

    @Test
    fun homeShowsThumbnails() {
        val screen = open<YLHomeFragment>("native:/tab/home/1")
        // Kept as a lambda so that each poll finds the horizontal child fragment and its list
        // again.
        val list = { (screen.childFragmentManager.fragments.firstOrNull() as? YLHomeHorizontalFragment)?.view?.findViewById<ListView>(R.id.home_list) }
        await { list()?.adapter?.count == 2 }
        // getView builds the second row; clicking it must open the legal screen.
        list()!!.adapter.getView(1, null, list()).performClick()
        await { currentScreen(main) is YLLegalFragment }
    }

    @Test
    fun verticalHomeShowsPagesThatOpenTheirLinks() {
        val screen = open<YLHomeFragment>("native:/tab/home/2")
        // This home entry is expected to use the vertical layout, a pager of pages.
        val pager = { (screen.childFragmentManager.fragments.firstOrNull() as? YLHomeVerticalFragment)?.view?.findViewById<ViewPager>(R.id.view_pager) }
        await { pager()?.adapter?.count == 2 }
        (pager()!!.adapter!!.instantiateItem(pager()!!, 0) as View).performClick()
        await { currentScreen(main) is YLScrollWeldetorFragment }
    }

    @Test
    fun menuAndContact() {
        val menu = open<YLScrollMenuFragment>("native:/tab/scrollmenu/1")
        await { menu.getContentRootFragment() != null }
        // The menu marks the content it hosts through this argument.
        assertTrue(menu.getContentRootFragment()!!.requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU"))

        // The id query parameter selects which contact entry is shown.
        val contact = open<YLContactDetailFragment>("native:/tab/contact/1?id=1")
        val content = { (contact.view as ScrollView).getChildAt(0) as ViewGroup }
        // Four child views appear once loaded; the one at index 2 must start a dial intent.
        await { content().childCount == 4 }
        content().getChildAt(2).performClick()
        assertEquals(Intent.ACTION_DIAL, awaitStartedActivity().action)
    }

    @Test
    fun welcomeLoadsItsPage() {
        // Built on its own, outside the started app.
        val welcome = Robolectric.buildActivity(YLWelcomeActivity::class.java).setup().get()
        // The welcome page must already be loading once setup has finished.
        assertEquals("http://localhost:8080/api/welcome.html", shadowOf(welcome.binding.webView).lastLoadedUrl)

        // A page that fails offers to start the app again.
        val request = object : WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("http://localhost:8080/api/welcome.html")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Reports a main-frame connection error to the activity's own web view client.
        shadowOf(welcome.binding.webView).webViewClient.onReceivedError(welcome.binding.webView, request, object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_CONNECT
            override fun getDescription() = "offline"
        })
        // The snackbar's action button is found by the material library's id; clicking it must
        // start the splash activity.
        await { welcome.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        welcome.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertEquals(YLSplashActivity::class.java.name, awaitStartedActivity().component?.className)
    }
}
