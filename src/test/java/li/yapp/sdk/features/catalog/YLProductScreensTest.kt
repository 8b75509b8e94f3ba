/*
 * Drives the catalog screens inside the started app. Each test routes a native: link from the main
 * screen, runs the main looper until the fragment has its feed, then clicks through the list, the
 * detail pager and the toolbar. detail() is the shared wait for the detail to become the selected
 * tab's screen. The counts checked below all rest on the four products the list receives.
 */
package li.yapp.sdk.features.catalog

import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import li.yapp.sdk.R
import li.yapp.sdk.StartedAppTest
import li.yapp.sdk.await
import li.yapp.sdk.awaitStartedActivity
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.currentScreen
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLCommonEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product list and its detail (controller product), opened by their links from the app's start. */
@RunWith(RobolectricTestRunner::class)
class YLProductScreensTest : StartedAppTest() {
    /**
     * The detail appears only after the click or redirect has been handled on the looper, so the
     * lookup waits before it casts.
     */
    private fun detail(): YLProductDetailFragment {
        await { currentScreen(main) is YLProductDetailFragment }
        return currentScreen(main) as YLProductDetailFragment
    }

    @Test
    fun gridPhotoOpensTheDetailPagingThroughTheList() {
        YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry("native:/tab/product/1"))
        // Waiting for exactly four items means the feed has fully arrived, so the row counts
        // asserted next are final.
        await { (currentScreen(main) as? YLProductFragment)?.adapter?.listItems?.size == 4 }
        val list = currentScreen(main) as YLProductFragment
        // Style 0: the grid tab, three photos a row.
        assertEquals(2, list.adapter.count)
        // getView builds row 0 without attaching it, so its photos can be clicked without laying
        // out the list.
        val row = list.adapter.getView(0, null, list.listView)
        row.findViewById<ImageView>(R.id.photo_1).performClick()

        val detail = detail()
        await { detail.binding.infoTitle.text.toString() == "Oak table 1" }
        assertEquals(4, detail.binding.viewPager.adapter!!.count)
        // The pager holds the whole list of four and opens on index 1, the product behind the
        // tapped photo, not on the first page.
        assertEquals(1, detail.binding.viewPager.currentItem)
        // The vertical detail of the page loops through the product's images.
        val page = detail.childFragmentManager.fragments.filterIsInstance<YLProductDetailVerticalFragment>()
            .first { it.rootEntry.id == "p2" }
        // The vertical page of product p2 lists its two images.
        assertEquals(2, page.adapter.listItems.size)
    }

    @Test
    fun listTabOpensTheDetail() {
        YLRouter.redirectToActivity(main, main.requestCacheObservable, YLCommonEntry.makeFakeEntry("native:/tab/product/1"))
        await { (currentScreen(main) as? YLProductFragment)?.adapter?.listItems?.size == 4 }
        val list = currentScreen(main) as YLProductFragment
        // Tab 1 shows one product a row, so the adapter count equals the four items.
        list.selectTab(1)
        assertEquals(4, list.adapter.count)
        // performItemClick goes through the list's item listener, as a tap on row 1 would.
        list.listView.performItemClick(null, 1, 1)
        await { detail().binding.infoTitle.text.toString() == "Classic chair 1" }
    }

    @Test
    fun theDetailShowsItsProductAgainAfterARotation() {
        // An empty list_items bundle opens product p1 alone, without a list to page through.
        YLRedirectConfig.from(main).fakeEntry("native:/content/product/p1").putBundle("list_items", "[]").redirect()
        await { detail().binding.infoTitle.text.toString() == "Classic chair 1" }
        // recreate() destroys and rebuilds the activity and its fragments, so every check after it
        // calls detail() again instead of keeping the old fragment.
        controller.recreate()
        await { detail().binding.infoTitle.text.toString() == "Classic chair 1" }
        // After the rebuild the pager still holds the single product.
        assertEquals(1, detail().binding.viewPager.adapter!!.count)
    }

    @Test
    fun toolbarCallsMailsAndSharesTheCartLink() {
        // A product link without a list ("[]") shows the product alone.
        YLRedirectConfig.from(main).fakeEntry("native:/content/product/p1").putBundle("list_items", "[]").redirect()
        val detail = detail()
        await { detail.binding.infoTitle.text.toString() == "Classic chair 1" }
        assertEquals(1, detail.binding.viewPager.adapter!!.count)
        val toolbar = detail.binding.toolbar.customToolbar
        // The toolbar has three children. Children 1 and 2 wrap their buttons as first child:
        // call, then mail, as the ACTION_DIAL and ACTION_SENDTO checks show.
        assertEquals(3, toolbar.childCount)
        (toolbar.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        assertEquals(Intent.ACTION_DIAL, awaitStartedActivity().action)
        (toolbar.getChildAt(2) as ViewGroup).getChildAt(0).performClick()
        assertEquals(Intent.ACTION_SENDTO, awaitStartedActivity().action)
        // Share is triggered through the view model. The started intent carries the shared intent
        // in EXTRA_INTENT, whose text is the title and the cart link joined by a space.
        detail.viewModel.onClickShare()
        val share = awaitStartedActivity().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Classic chair 1 https://shop.example.com/p1", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
