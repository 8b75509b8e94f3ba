/*
 * Tests the photo pager screens in a bare AppCompatActivity. YLPhotoAssetFragment loads its album
 * from a link, while YLPhotoDetailFragment receives the album as JSON in its arguments. show
 * attaches either fragment with a serialized YLLink under the link argument. That link's fragment
 * or id chooses the starting photo.
 */
package li.yapp.sdk.features.photo

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import li.yapp.sdk.TestContentServer
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.util.YLGsonUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLPhotoDetailFragmentTest {
    /**
     * YLPhotoAssetFragment reads its album from this server; it is closed after each test.
     */
    private val server = TestContentServer()

    @After
    fun tearDown() = server.close()

    /**
     * Returns the activity as well, so the caller can inspect the activities it starts.
     */
    private fun <F : Fragment> show(fragment: F, href: String): Pair<AppCompatActivity, F> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Keeps arguments already set, such as list_items, and adds the link to them.
        fragment.arguments = (fragment.arguments ?: bundleOf()).apply {
            putString("link", YLGsonUtil.gson().toJson(YLLink().apply { _href = href }))
        }
        // commitNow makes the fragment's view exist when show returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun assetLinkOpensThePagerAtItsPhoto() {
        // The ph2 fragment of the link chooses the entry with that id.
        val (_, fragment) = show(YLPhotoAssetFragment(), server.url + "api/tab/photo#ph2")
        // Entries fill only after the server read, and only then is the pager checked at index 1.
        TestContentServer.waitFor { fragment.entries.isNotEmpty() }
        assertEquals(1, fragment.binding.viewPager.currentItem)
        assertEquals("Harbour", fragment.binding.infoTitle.text.toString())
        fragment.binding.viewPager.currentItem = 0
        // Moving the pager updates the info text to that page's entry.
        assertEquals("The beach at noon", fragment.binding.infoSummary.text.toString())
    }

    @Test
    fun detailFromTheListTogglesInfoAndSharesThePhoto() {
        // Two entries; only the second has a summary.
        val album = """[{"id":"a","title":"One","content":{"_src":"https://example.com/1.png"}},{"id":"b","title":"Two","summary":"Second","content":{"_src":"https://example.com/2.png"}}]"""
        // The id b in the query opens the pager at the second entry, index 1.
        val (activity, fragment) = show(YLPhotoDetailFragment().apply { arguments = bundleOf("list_items" to album) }, "native:/api/tab/photo?id=b")
        assertEquals(1, fragment.binding.viewPager.currentItem)
        // The info panel stays hidden until the toolbar's info button is pressed.
        assertEquals(View.GONE, fragment.binding.info.visibility)
        fragment.requireView().findViewById<View>(li.yapp.sdk.R.id.toolbar_info_button).performClick()
        assertEquals(View.VISIBLE, fragment.binding.info.visibility)
        assertEquals("Second", fragment.binding.infoSummary.text.toString())

        fragment.requireView().findViewById<View>(li.yapp.sdk.R.id.toolbar_action_button).performClick()
        // Deprecation is suppressed for the untyped getParcelableExtra call.
        @Suppress("DEPRECATION")
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the current photo's source URL.
        assertEquals("https://example.com/2.png", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
