/*
 * Covers the ecconnect product list and its detail. show() launches the app, routes a products
 * link for one tab and waits for the list fragment's view. The tests then read cells through data
 * binding, open the detail, add to the cart, mark a favourite, search, rotate, and force an empty
 * or failed feed. The tab name chooses the feed, and missing is expected to fail.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import contentserver.ContentServer
import li.yapp.sdk.R
import li.yapp.sdk.await
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.currentScreen
import li.yapp.sdk.databinding.CellEcConnectListGridBinding
import li.yapp.sdk.launchController
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.view.activity.YLMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The product list and detail, opened from the main screen by a link the router routes. */
@RunWith(RobolectricTestRunner::class)
class YLEcConnectListFragmentTest {
    /**
     * A new instance per test method starts a fresh server on 8080, the port the app's endpoint
     * uses.
     */
    private val server = ContentServer().apply { start(8080) }
    private lateinit var controller: ActivityController<YLMainActivity>
    /**
     * Read through the controller, so it reaches the new activity after recreate().
     */
    private val main get() = controller.get()

    @After
    fun tearDown() = server.shutdown()

    private fun show(tab: String = "tab1"): YLEcConnectListFragment {
        controller = launchController()
        YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry("native:/ecconnect/v1/ecconnect/$tab/products"))
        await { (currentScreen(main) as? YLEcConnectListFragment)?.view != null }
        return currentScreen(main) as YLEcConnectListFragment
    }

    /**
     * A 4000 px tall layout gives every row of these short lists a view holder, which the position
     * lookups need.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun listsProductsAndOpensOneIntoTheCart() {
        val list = show()
        await { list.binding.recyclerView.adapter!!.itemCount > 0 }
        // getBinding returns the binding attached to a cell's root, so views are reached by name
        // instead of by position.
        val cells = list.binding.recyclerView.rows().map { DataBindingUtil.getBinding<CellEcConnectListGridBinding>(it)!! }
        assertEquals(listOf("Linen shirt", "Canvas tote"), cells.map { it.itemName.text.toString() })
        assertEquals(View.VISIBLE, cells[0].favorite.visibility)
        // Two results are laid out in two columns.
        assertEquals(2, list.layoutManager.spanCount)

        cells[0].rootContainer.performClick()
        // The name is filled only once the detail's feed answers, so the wait checks the text and
        // not just the view.
        await { (currentScreen(main) as? YLEcConnectDetailFragment)?.let { it.view != null && it.binding.name.text.isNotEmpty() } == true }
        val detail = currentScreen(main) as YLEcConnectDetailFragment
        assertEquals("Linen shirt", detail.binding.name.text.toString())
        // The first size is chosen before the cart button, which then opens a dialog with a
        // success message.
        detail.binding.sizes.rows()[0].performClick()
        detail.binding.cartButton.performClick()
        // The dialog can exist before its content, so the wait is for success_message itself.
        await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.success_message) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Added to your cart.", dialog.findViewById<TextView>(R.id.success_message).text.toString())
        dialog.findViewById<View>(R.id.continue_button).performClick()
        assertEquals(false, dialog.isShowing)
    }

    @Test
    fun theListOpensTheDetailAndItsSizeIsChosenAfterRotations() {
        show()
        // Recreating right after routing checks that the rebuilt list still loads its products.
        controller.recreate()
        val list = currentScreen(main) as YLEcConnectListFragment
        await { list.binding.recyclerView.adapter!!.itemCount > 0 }
        DataBindingUtil.getBinding<CellEcConnectListGridBinding>(list.binding.recyclerView.rows()[0])!!.rootContainer.performClick()
        await { (currentScreen(main) as? YLEcConnectDetailFragment)?.let { it.view != null && it.binding.name.text.isNotEmpty() } == true }
        // The second recreate() happens on the detail, so the sizes are read from the rebuilt
        // fragment.
        controller.recreate()
        val detail = currentScreen(main) as YLEcConnectDetailFragment
        await { detail.view != null && detail.binding.sizes.adapter!!.itemCount > 0 }
        detail.binding.sizes.rows()[0].performClick()
        // Choosing the first size sets the cart variation to M.
        assertEquals("M", detail.viewModel.cartVariation?.text)
    }

    @Test
    fun aFavouriteFromTheListMarksItsCell() {
        val list = show()
        await { list.binding.recyclerView.adapter!!.itemCount > 0 }
        DataBindingUtil.getBinding<CellEcConnectListGridBinding>(list.binding.recyclerView.rows()[0])!!.favorite.performClick()
        // The favourite shows in the view model's cells once the request answers.
        await { list.viewModel.ecConnectCells.value!![0].isFavorite }
    }

    @Test
    fun aFreeWordSearchListsWhatMatches() {
        val list = show()
        await { list.viewModel.appearance.value != null }
        // The keyword field opens a search bar in the activity. IME_ACTION_SEARCH submits it as
        // the keyboard's search key would.
        list.binding.keyword.performClick()
        await { main.findViewById<EditText>(R.id.search_bar_text) != null }
        main.findViewById<EditText>(R.id.search_bar_text).apply { setText("tote") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { list.view != null && list.viewModel.ecConnectCells.value!!.size == 1 }
        // One match, and the field keeps the typed word.
        assertEquals(listOf("Canvas tote", "tote"), listOf(list.viewModel.ecConnectCells.value!![0].title, list.binding.keyword.text.toString()))
    }

    @Test
    fun anEmptyResultTakesOneColumn() {
        val list = show()
        await { list.binding.recyclerView.adapter!!.itemCount > 0 }
        // The search is called on the view model directly, and none is a keyword that matches
        // nothing.
        list.viewModel.searchKeyword("none")
        await { list.binding.recyclerView.adapter!!.itemCount == 0 }
        // With zero items the span count drops to one.
        assertEquals(1, list.layoutManager.spanCount)
    }

    @Test
    fun aFailedFeedShowsTheErrorViewWhoseReloadTriesAgain() {
        val list = show("missing")
        val root = list.requireView() as android.view.ViewGroup
        // Three children means the error view has been added beside the list's two.
        await { root.childCount == 3 }
        root.findViewById<View>(R.id.btnAction).performClick()
        // The error view goes while it reloads; failing again, it comes back once, not twice.
        assertEquals(2, root.childCount)
        // Waiting for any change and then asserting three, not four, shows that exactly one error
        // view returns.
        await { root.childCount != 2 }
        assertEquals(3, root.childCount)
    }
}
