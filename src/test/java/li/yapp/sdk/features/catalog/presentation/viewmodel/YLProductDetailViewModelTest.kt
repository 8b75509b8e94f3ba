package li.yapp.sdk.features.catalog.presentation.viewmodel

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import li.yapp.sdk.features.catalog.data.api.YLProductDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The product detail's paging, sharing and toolbar actions. */
@RunWith(RobolectricTestRunner::class)
class YLProductDetailViewModelTest {
    private val calls = mutableListOf<String>()
    private var items: List<YLProductDetailJSON.Entry> = emptyList()
    private val callback = object : YLProductDetailViewModel.Callback {
        override fun moveItemView() {}
        override fun changeInfoView() {}
        override fun openShareDialog(shareUrl: String, entry: YLProductDetailJSON.Entry) { calls += "share $shareUrl" }
        override fun productDetailItemDidLoad(urlString: String, entries: List<YLProductDetailJSON.Entry>) {}
        override fun productDetailItemDidClick(entry: YLProductDetailJSON.Entry) {}
        override fun productDetailItemDidFocus(entry: YLProductDetailJSON.Entry, detailItemCount: Int) {}
        override fun settingViewPager(enablePaging: Boolean, listItems: MutableList<YLProductDetailJSON.Entry>) {
            calls += "paging $enablePaging"
            items = listItems
        }
        override fun openWeb(link: YLLink, label: String) { calls += "web ${link._href}" }
        override fun openTel(context: Context, link: YLLink, label: String) { calls += "tel ${link._href}" }
        override fun openMail(link: YLLink, label: String) { calls += "mail ${link._href}" }
    }
    private val viewModel = YLProductDetailViewModel(null, callback)
    private val tab = YLTabbarJSON.Entry().apply { id = "p1"; link.add(YLLink().apply { _href = "native:/content/product/p1" }) }

    private fun link(href: String, title: String) = YLLink().apply { _href = href; _title = title }

    @Test
    fun pagesThroughTheListItems() {
        viewModel.reloadData(bundleOf("list_items" to """[{"id":"p1"},{"id":"p2"}]"""), tab)
        assertEquals(listOf("paging true"), calls)
        assertEquals(listOf("p1", "p2"), items.map { it.id })
    }

    @Test
    fun anEmptyListShowsTheEntryAlone() {
        viewModel.reloadData(bundleOf("list_items" to "[]"), tab)
        assertEquals(listOf("paging false"), calls)
        assertEquals("native:/content/product/p1", items.single().link[0]._href)
    }

    @Test
    fun sharesTheCartLinkOfTheFocusedItem() {
        viewModel.onClickShare()
        val entry = YLProductDetailJSON.Entry().apply {
            link.add(link("https://example.com/a.png", ""))
            link.add(link("https://shop.example.com/p1", "80-shopping-cart.png"))
        }
        viewModel.productDetailItemDidFocus(entry, 1)
        viewModel.onClickShare()
        assertEquals(listOf("share https://shop.example.com/p1"), calls)
        assertEquals(0xFF111111.toInt(), viewModel.toolbarBackground)
    }

    @Test
    fun toolbarCellsCallBySchemeAndShowIconsForPngTitles() {
        val view = View(RuntimeEnvironment.getApplication())
        listOf(link("tel:0312345678", "75-phone.png"), link("mailto:a@example.com", "Mail"), link("https://example.com", ""))
            .forEach { YLProductDetailToolbarCell("Chair", it, 0, viewModel).onClickItem(view) }
        assertEquals(listOf("tel tel:0312345678", "mail mailto:a@example.com", "web https://example.com"), calls)
        assertEquals(View.VISIBLE, YLProductDetailToolbarCell("Chair", link("tel:1", "75-phone.png"), 0, null).iconVisibility)
    }
}
