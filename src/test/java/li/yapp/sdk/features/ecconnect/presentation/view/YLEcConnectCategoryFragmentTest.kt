/*
 * Walks the category filter of the ecconnect search. A routed products link opens the list, its
 * search button opens the search screen, and tapping the category section opens the filter as a
 * child fragment of the search. Views are read by child position, so the layout trees of the
 * search and the filter are part of what these tests depend on. openFilter takes a supplier of the
 * activity and returns a supplier of the search, because recreate() replaces both.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import contentserver.ContentServer
import li.yapp.sdk.R
import li.yapp.sdk.await
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.launch
import li.yapp.sdk.launchController
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.view.activity.YLMainActivity
import li.yapp.sdk.view.fragment.YLRootFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The search by conditions and its category filter, reached from the product list of a routed link. */
@RunWith(RobolectricTestRunner::class)
class YLEcConnectCategoryFragmentTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server on 8080,
     * the port the app's endpoint uses.
     */
    private val server = ContentServer().apply { start(8080) }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Waits for the newest child fragment's RecyclerView to have items, then lays it out 1000x2000
     * so the rows within that height get view holders to click.
     */
    private fun rows(fragment: Fragment): List<View> {
        var list: RecyclerView? = null
        await { (fragment.childFragmentManager.fragments.lastOrNull()?.view as? RecyclerView)?.takeIf { it.adapter!!.itemCount > 0 }?.also { list = it } != null }
        list!!.measure(0, 0)
        list!!.layout(0, 0, 1000, 2000)
        return (0 until list!!.adapter!!.itemCount).map { list!!.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * A row's first child holds its label.
     */
    private fun names(rows: List<View>) = rows.map { (((it as ViewGroup).getChildAt(0)) as TextView).text.toString() }

    /** Opens the search of the product list of a routed link and its category filter. */
    private fun openFilter(main: () -> YLMainActivity): () -> YLEcConnectSearchFragment {
        YLRouter.redirectToActivity(main(), main().requestCacheObservable, YLCommonEntry.makeFakeEntry("native:/ecconnect/v1/ecconnect/tab1/products"))
        val screens = { (main().supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment).childFragmentManager }
        // The search button is clicked only once the list's appearance has arrived.
        await { (screens().findFragmentById(R.id.content_fragment) as? YLEcConnectListFragment)?.viewModel?.appearance?.value != null }
        (screens().findFragmentById(R.id.content_fragment) as YLEcConnectListFragment).binding.searchButton.performClick()
        val search = { screens().findFragmentById(R.id.content_fragment) as? YLEcConnectSearchFragment }
        // The search screen counts as ready once its sections column has children.
        await { search()?.takeIf { it.view != null && sections(it).childCount > 0 } != null }
        // Section 1 is the category, which reads All before any choice is made.
        val category = sections(search()!!).getChildAt(1) as TextView
        assertEquals("All", category.text.toString())
        category.performClick()
        // The filter opens as a child fragment of the search, so its presence is what the test
        // waits for.
        await { search()!!.childFragmentManager.fragments.isNotEmpty() }
        // A lookup is returned rather than the fragment, because after a rotation the old instance
        // is no longer shown.
        return { search()!! }
    }

    /**
     * single() fails the test if the search holds no child fragment or more than one.
     */
    private fun filter(search: YLEcConnectSearchFragment) = search.childFragmentManager.fragments.single() as YLEcConnectCategoryFragment

    @Test
    fun drillsDownAndChoosesACategory() {
        val main = launch()
        val search = openFilter { main }()
        val top = rows(filter(search))
        assertEquals(listOf("All", "Tops", "Bags"), names(top))
        // Tops has children, so tapping it drills down. The next level lists the parent first,
        // then Shirts and Knits.
        top[1].performClick()
        afterRipple()
        val tops = rows(filter(search))
        assertEquals(listOf("Tops", "Shirts", "Knits"), names(tops))
        // Shirts has no children, so choosing it closes the filter and writes its name into the
        // category section.
        tops[1].performClick()
        afterRipple()
        await { search.childFragmentManager.fragments.isEmpty() }
        assertEquals("Shirts", (sections(search).getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun theFilterStillDrillsBacksAndChoosesAfterARotation() {
        val controller = launchController()
        // The supplier reads controller.get() each time, so the steps after recreate() reach the
        // rebuilt activity.
        val search = openFilter { controller.get() }
        val drillDownAndBack = {
            rows(filter(search()))[1].performClick()
            afterRipple()
            assertEquals(listOf("Tops", "Shirts", "Knits"), names(rows(filter(search()))))
            // The back arrow of the filter's bar steps up a level.
            ((filter(search()).requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Drilling down and back before and after recreate() checks that the filter's level and
        // its back arrow survive the rebuild.
        drillDownAndBack()
        controller.recreate()
        drillDownAndBack()
        // Tops, then Shirts, as in the first test, but on the rebuilt screen.
        rows(filter(search()))[1].performClick()
        afterRipple()
        rows(filter(search()))[1].performClick()
        afterRipple()
        await { search().childFragmentManager.fragments.isEmpty() }
        assertEquals("Shirts", (sections(search()).getChildAt(1) as TextView).text.toString())
    }

    /**
     * Runs the main-looper tasks due within the next second of looper time, so clicks handled
     * after a delay take effect.
     */
    private fun afterRipple() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The column of the search screen's sections. */
    private fun sections(search: YLEcConnectSearchFragment): ViewGroup =
        ((((search.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)) as ViewGroup
}
