/*
 * Opens YLShopFragment in a bare activity, with a link argument pointing at the test server, then
 * checks the shop list, its map, the search bar and one shop's own page. Rx runs on trampoline so
 * that loads finish on the test thread, and idle advances the main looper by 100 ms to run posted
 * and delayed work. list finds the first RecyclerView and lays it out at 480 by 2000 so the view
 * holders for the checked positions exist. marker builds a Marker whose only answered method is
 * zzk, which returns the wrapped tag, so onMarkerClick can be called without a map.
 */
package li.yapp.sdk.features.shop

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzt
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.time.Duration
import li.yapp.sdk.R
import li.yapp.sdk.TestContentServer
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.databinding.CellShopBioBinding
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shop guide screen on the served list and shop page; the map's listeners are called as the map would. */
@RunWith(RobolectricTestRunner::class)
class YLShopFragmentTest {
    private val server = TestContentServer()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        server.close()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * idleFor rather than idle, so delayed messages due within 100 ms also run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun open(path: String): YLShopFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The link argument is an entry in JSON form whose _href is the full url.
        val fragment = YLShopFragment().apply { arguments = bundleOf("link" to "{\"_href\":\"${server.url}$path\"}") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    private fun list(fragment: YLShopFragment): RecyclerView {
        fun find(view: View): RecyclerView? = view as? RecyclerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(fragment.requireView())!!.apply {
            // Without measure and layout the RecyclerView binds no view holders, and
            // findViewHolderForAdapterPosition would return null.
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 2000)
        }
    }

    /** A marker as the map hands it to its click listener, tagged with tag. */
    private fun marker(tag: Int) = Marker(Proxy.newProxyInstance(zzt::class.java.classLoader, arrayOf(zzt::class.java)) { _, method, _ ->
        if (method.name == "zzk") ObjectWrapper.wrap(tag) else null
    } as zzt)

    @Test
    fun rowShowsItsSectionOnTheMapWhoseMarkersPageTheCards() {
        val fragment = open("api/tab/shop")
        val rows = list(fragment)
        // Sections and shops together make six adapter items.
        assertEquals(6, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(5)!!.itemView.performClick()

        val map = fragment.shopMapFragment
        // The map is shown or hidden through its container, the parent of its view.
        assertEquals(View.VISIBLE, (map.requireView().parent as View).visibility)
        // The tapped row's section, Umeda and Namba, fills the map, and the pager starts at index
        // 1, the tapped shop's place in that section.
        assertEquals(listOf("Umeda", "Namba"), map.viewModel.cells.map { it.name })
        assertEquals(1, map.binding.shopList.currentItem)
        // The marker with tag 0 moves the card pager to the section's first shop.
        map.onMarkerClick(marker(0))
        assertEquals(0, map.binding.shopList.currentItem)

        // The camera moved to Tokyo: no shop of the section is in sight.
        map.refreshCameraRegion(12, LatLngBounds(LatLng(35.0, 139.0), LatLng(36.0, 140.0)))
        idle()
        assertEquals(View.VISIBLE, map.binding.emptyMessageCardView.visibility)

        // Back hides the map instead of leaving the screen.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE, (map.requireView().parent as View).visibility)
    }

    @Test
    fun searchBarFiltersTheShopsAndCancelShowsAll() {
        val fragment = open("api/tab/shop")
        val text = fragment.requireView().findViewById<EditText>(R.id.search_bar_text)!!
        text.setText("shin")
        // The filter applies as soon as the text changes, and "shin" leaves two items; idle then
        // lets posted work finish before the cancel.
        assertEquals(2, list(fragment).adapter!!.itemCount)
        idle()
        fragment.requireView().findViewById<View>(R.id.cancel_button)!!.performClick()
        assertEquals("", text.text.toString())
        // Cancel clears the text and brings back all six items.
        assertEquals(6, list(fragment).adapter!!.itemCount)
    }

    @Test
    fun shopPageCallsItsShopAndKeepsItAsFavourite() {
        val fragment = open("api/tab/shop/s001")
        // The shop's page shows the mail and tel buttons in its toolbar.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.toolbar_mail_button)!!.visibility)
        fragment.requireView().findViewById<View>(R.id.toolbar_tel_button)!!.performClick()
        // The tel button starts an intent whose data is the shop's number as a tel uri.
        assertEquals("tel:0312345678", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)

        val rows = list(fragment)
        assertEquals(5, rows.adapter!!.itemCount)
        val bio = DataBindingUtil.getBinding<CellShopBioBinding>(rows.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Shibuya", bio.title.text.toString())
        // The bio cell's image button stores the shop as a favourite in Orma under its entry id
        // s001.
        bio.imageButton.performClick()
        idle()
        val favourites = OrmaDatabase.builder(RuntimeEnvironment.getApplication()).build().relationOfYLFavorite().selector().entryIdEq("s001")
        assertFalse(favourites.isEmpty)

        // On a shop's page the marker only ends the progress.
        val map = fragment.shopMapFragment
        // On a shop's page the map is in Detail mode, so a marker click does not page the cards.
        assertEquals(YLShopFragment.MapTransitionType.Detail, map.mapTransitionType)
        map.onMarkerClick(marker(0))
        assertEquals(0, map.binding.shopList.currentItem)
    }
}
