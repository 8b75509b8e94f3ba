/*
 * Checks two things in the product detail layout's binding. The included toolbar takes the view
 * model's colour and forwards its info button to the callback. A toolbar cell chooses between icon
 * and label and forwards its tap. The view model gets a colour string and a callback that records
 * only the info and tel calls into calls, so each test reads, in order, what reached the callback.
 * The other callbacks do nothing.
 */
package li.yapp.sdk.databinding

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import li.yapp.sdk.features.catalog.data.api.YLProductDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel
import li.yapp.sdk.model.gson.YLLink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The product detail's layout: the included toolbar takes the view model, its cells their links. */
@RunWith(RobolectricTestRunner::class)
class FragmentProductDetailBindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
    /**
     * A fresh test instance is made per test, so this record starts empty each time.
     */
    private val calls = mutableListOf<String>()
    /**
     * "#336699" becomes the toolbar background, which reads back as the opaque ARGB value
     * 0xFF336699.
     */
    private val viewModel = YLProductDetailViewModel("#336699", object : YLProductDetailViewModel.Callback {
        override fun moveItemView() {}
        override fun changeInfoView() { calls += "info" }
        override fun openShareDialog(shareUrl: String, entry: YLProductDetailJSON.Entry) {}
        override fun productDetailItemDidLoad(urlString: String, entries: List<YLProductDetailJSON.Entry>) {}
        override fun productDetailItemDidClick(entry: YLProductDetailJSON.Entry) {}
        override fun productDetailItemDidFocus(entry: YLProductDetailJSON.Entry, detailItemCount: Int) {}
        override fun settingViewPager(enablePaging: Boolean, listItems: MutableList<YLProductDetailJSON.Entry>) {}
        override fun openWeb(link: YLLink, label: String) {}
        override fun openTel(context: Context, link: YLLink, label: String) { calls += "tel ${link._href}" }
        override fun openMail(link: YLLink, label: String) {}
    })

    @Test
    fun toolbarTakesTheViewModel() {
        val binding = FragmentProductDetailBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.executePendingBindings()
        // The cast requires the toolbar root's background to be a ColorDrawable.
        assertEquals(0xFF336699.toInt(), (binding.toolbar.root.background as ColorDrawable).color)
        // Tapping info reaches changeInfoView through the view model.
        binding.toolbar.toolbarInfoButton.performClick()
        assertEquals(listOf("info"), calls)
    }

    @Test
    fun toolbarCellShowsItsIconAndCalls() {
        // The cell is attached to the custom toolbar of a new fragment binding from binding(). It
        // carries the view model through its own cell and needs none bound on the fragment.
        val cell = CellProductDetailToolbarBinding.inflate(inflater, binding().toolbar.customToolbar, true)
        // With this link title the cell shows its icon and hides its label. The tap goes to
        // openTel with the link's href.
        cell.cell = YLProductDetailToolbarCell("Chair", YLLink().apply { _href = "tel:0312345678"; _title = "75-phone.png" }, 0, viewModel)
        cell.executePendingBindings()
        assertEquals(View.VISIBLE, cell.toolbarIcon.visibility)
        assertEquals(View.GONE, cell.toolbarLabel.visibility)
        cell.toolbarIcon.performClick()
        // Only the tel call is recorded, because this test never taps the info button.
        assertEquals(listOf("tel tel:0312345678"), calls)
    }

    /**
     * Each call inflates a new layout instance.
     */
    private fun binding() = FragmentProductDetailBinding.inflate(inflater)
}
