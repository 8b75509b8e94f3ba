/*
 * Starts the main activity against the content server and drives its tab bar. Tapping a tab must
 * show its screen and title. With seven tabs, the last slot must become More, listing the
 * remaining tabs and opening the one picked. withServer starts the server from the given content
 * root, or from its default content, runs the block and always shuts the server down.
 */
package li.yapp.sdk.view.activity

import android.widget.ListView
import contentserver.ContentServer
import java.io.File
import java.nio.file.Files
import li.yapp.sdk.R
import li.yapp.sdk.await
import li.yapp.sdk.currentScreen
import li.yapp.sdk.launch
import li.yapp.sdk.shutdownAndSettle
import li.yapp.sdk.view.fragment.YLMoreFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLMainActivityTest {
    private fun withServer(root: File? = null, block: () -> Unit) {
        // Port 8080 is fixed here, unlike the free port used elsewhere.
        val server = (root?.let { ContentServer(it) } ?: ContentServer()).apply { start(8080) }
        try {
            block()
        } finally {
            // Runs in finally so that a failed assertion still frees the port for the next test.
            shutdownAndSettle(server)
        }
    }

    @Test
    fun tappingATabShowsItsScreen() = withServer {
        val main = launch()
        main.tabBar!!.tabs[1].tabButton.performClick()
        await { currentScreen(main)?.tabbarLink?._href == "native:/tab/coupon/1" }
        assertEquals("Coupons", main.navigationTitle)
    }

    @Test
    fun moreTabListsTheRestAndOpensOne() {
        val root = Files.createTempDirectory("content").toFile()
        // Seven tabs, each linking to its own custom screen.
        val entries = (1..7).joinToString(",") {
            """{"id":"$it","title":"Tab $it","link":[{"_href":"native:/tab/custom/$it","_type":"application/json"}]}"""
        }
        File(root, "api").mkdirs()
        File(root, "api/tabbar.json").writeText("""{"feed":{"entry":[$entries]}}""")
        withServer(root) {
            val main = launch()
            // With seven entries the bar shows four tabs plus More, whose list then holds tabs 5
            // to 7.
            assertEquals("More", main.tabBar!!.tabs.last().tabTitle.text)
            main.tabBar!!.tabs.last().tabButton.performClick()
            val more = main.supportFragmentManager.findFragmentById(R.id.content) as YLMoreFragment
            val list = more.requireView().findViewById<ListView>(R.id.list)
            assertEquals(3, list.adapter.count)
            // Position 1 in the More list is Tab 6.
            list.performItemClick(null, 1, 1)
            await { currentScreen(main)?.tabbarLink?._href == "native:/tab/custom/6" }
        }
    }
}
