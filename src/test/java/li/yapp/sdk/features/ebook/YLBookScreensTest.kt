/*
 * Opens ebook features from the started main activity through YLRouter, as a link would: shelf to
 * detail to reader, a PDF book in the PDF reader, the PDF tab, and a PDF downloaded from the start
 * page. Activities that a route starts are captured by awaitStartedActivity and built by hand.
 * pdfShown takes a PDF as shown when the WebView's last loaded file url points to a local file
 * that begins with "%PDF".
 */
package li.yapp.sdk.features.ebook

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import java.io.File
import li.yapp.sdk.R
import li.yapp.sdk.StartedAppTest
import li.yapp.sdk.await
import li.yapp.sdk.awaitStartedActivity
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.currentScreen
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.features.ebook.presentation.view.YLPdfReaderActivity
import li.yapp.sdk.fragment.YLPDFFragment
import li.yapp.sdk.fragment.webview.YLCustomDetailFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The book shelf, its detail, the readers and the PDF screen, opened from the app's start. */
@RunWith(RobolectricTestRunner::class)
class YLBookScreensTest : StartedAppTest() {
    /**
     * Routes a fake entry made from the link, as a tap on that link would.
     */
    private fun route(url: String) =
        YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry(url))

    /**
     * == true turns a missing url into false, so await keeps polling until the WebView has loaded
     * something.
     */
    private fun pdfShown(webView: WebView) =
        shadowOf(webView).lastLoadedUrl?.let { File(it.removePrefix("file://")).readText().startsWith("%PDF") } == true

    @Test
    fun shelfOpensTheDetailWhoseReadButtonOpensTheReader() {
        route("native:/tab/book/1")
        // The shelf counts as loaded once its adapter holds two books.
        await { (currentScreen(main) as? YLBookFragment)?.view?.findViewById<ListView>(R.id.list)?.adapter?.count == 2 }
        val list = currentScreen(main)!!.requireView().findViewById<ListView>(R.id.list)
        // getView builds each row outside any layout, so the titles can be read without scrolling.
        assertEquals(listOf("Sea Stories", "Mountain Tales"),
            (0..1).map { (list.adapter.getView(it, null, list).findViewById<TextView>(R.id.title)).text.toString() })
        // Clicking position 0 opens the first book's detail.
        list.performItemClick(null, 0, 0)

        // The detail counts as loaded once both buttons exist; the first one opens the reader.
        await { (currentScreen(main) as? YLBookDetailFragment)?.view?.findViewById<LinearLayout>(R.id.buttons)?.childCount == 2 }
        val detail = currentScreen(main)!!.requireView()
        assertEquals("Sea Stories 1", detail.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("A. Writer, B. Painter", detail.findViewById<TextView>(R.id.author).text.toString())
        (detail.findViewById<LinearLayout>(R.id.buttons).getChildAt(0) as Button).performClick()
        val intent = awaitStartedActivity()
        assertEquals(YLBookReaderActivity::class.java.name, intent.component?.className)

        val reader = Robolectric.buildActivity(YLBookReaderActivity::class.java, intent).setup().get()
        // The page indicator starts at "1 / 3" next to the book's title.
        await { screenTexts(reader).contains("1 / 3") }
        assertTrue(screenTexts(reader).contains("Sea Stories 1"))
        // Pages are numbered from 0, so item 2 is the last page; there the indicator reads "3 / 3"
        // and the recommendation frame shows.
        reader.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        await { screenTexts(reader).contains("3 / 3") }
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.recommend_frame).visibility)
    }

    @Test
    fun pdfBookOpensThePdfReader() {
        // media=pdf in the link opens the PDF reader instead of the page reader.
        route("native:/tab/book/1?sku=sea2&media=pdf")
        val intent = awaitStartedActivity()
        assertEquals(YLPdfReaderActivity::class.java.name, intent.component?.className)
        val reader = Robolectric.buildActivity(YLPdfReaderActivity::class.java, intent).setup().get()
        await { pdfShown(reader.findViewById(R.id.webView)) }
        // The progress bar is hidden once the PDF is shown.
        assertEquals(View.GONE, reader.findViewById<View>(R.id.progress_bar).visibility)
        reader.findViewById<View>(R.id.closeButton).performClick()
        // The close button finishes the reader.
        assertTrue(reader.isFinishing)
    }

    @Test
    fun pdfLinkShowsThePdfScreen() {
        route("native:/tab/pdf/guide.pdf")
        await { (currentScreen(main) as? YLPDFFragment)?.view?.let { pdfShown(it.findViewById(R.id.webView)) } == true }
    }

    @Test
    fun pdfDownloadedFromAWebPageIsShown() {
        // The app opens on a web page screen, whose WebView gets the simulated download.
        val page = currentScreen(main) as YLCustomDetailFragment
        // A download with the PDF mime type and zero length is enough to open the PDF screen,
        // which then shows the file.
        shadowOf(page.webView).downloadListener.onDownloadStart(
            "http://localhost:8080/api/tab/pdf/guide.pdf", null, null, "application/pdf", 0)
        await { (currentScreen(main) as? YLPDFFragment)?.view?.let { pdfShown(it.findViewById(R.id.webView)) } == true }
    }
}
