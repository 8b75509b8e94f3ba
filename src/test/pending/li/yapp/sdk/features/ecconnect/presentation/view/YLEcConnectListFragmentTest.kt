package li.yapp.sdk.features.ecconnect.presentation.view

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import li.yapp.sdk.R
import li.yapp.sdk.databinding.CellEcConnectListGridBinding
import li.yapp.sdk.features.ecconnect.EcConnectTestServer
import li.yapp.sdk.features.ecconnect.TestHiltActivity
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectDetailUseCase
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class YLEcConnectListFragmentTest {
    private val server = EcConnectTestServer()
    private val activity by lazy { Robolectric.buildActivity(TestHiltActivity::class.java).setup().get() }

    @Before
    fun setUp() {
        // As the component's FragmentCI$4 and $3 build them.
        TestHiltActivity.Component.inject = {
            when (it) {
                is YLEcConnectListFragment -> it.viewModelFactory = object : YLEcConnectListViewModel.Factory {
                    override fun create(uri: Uri, tabBarId: String, callback: YLEcConnectListViewModel.Callback) =
                        YLEcConnectListViewModel(uri, tabBarId, callback,
                            YLEcConnectListUseCase(server.repository, server.favoriteRepository), GetEcConnectAppearanceUseCase(server.repository))
                }
                is YLEcConnectDetailFragment -> {
                    it.textAppearanceMapper = li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper()
                    it.viewModelFactory = object : YLEcConnectDetailViewModel.Factory {
                        override fun create(uri: Uri, tabBarId: String, detailViewAppearance: DetailViewAppearance?, callback: YLEcConnectDetailViewModel.Callback) =
                            YLEcConnectDetailViewModel(uri, tabBarId, detailViewAppearance, callback,
                                YLEcConnectDetailUseCase(server.repository, server.favoriteRepository), GetEcConnectAppearanceUseCase(server.repository))
                    }
                }
            }
        }
    }

    @After
    fun tearDown() {
        TestHiltActivity.Component.inject = {}
        server.shutdown()
    }

    private fun show(link: String): YLEcConnectListFragment {
        val fragment = YLEcConnectListFragment().apply { arguments = bundleOf(YLEcConnectListFragment.ARGS_LINK to link) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun RecyclerView.rows(): List<View> {
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun listsProductsAndOpensOneIntoTheCart() {
        val list = show(server.link("products"))
        val cells = list.binding.recyclerView.rows().map { DataBindingUtil.getBinding<CellEcConnectListGridBinding>(it)!! }
        assertEquals(listOf("Linen shirt", "Canvas tote"), cells.map { it.itemName.text.toString() })
        assertEquals(View.VISIBLE, cells[0].favorite.visibility)
        assertEquals(2, list.layoutManager.spanCount)

        cells[0].rootContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.supportFragmentManager.findFragmentById(android.R.id.content) as YLEcConnectDetailFragment
        assertEquals("Linen shirt", detail.binding.name.text.toString())
        detail.binding.sizes.rows()[0].performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        detail.binding.cartButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Added to your cart.", dialog.findViewById<TextView>(R.id.success_message).text.toString())
        dialog.findViewById<View>(R.id.continue_button).performClick()
        assertEquals(false, dialog.isShowing)
    }

    @Test
    fun anEmptyResultTakesOneColumn() {
        val list = show(server.link("products"))
        list.viewModel.searchKeyword("none")
        assertEquals(0, list.binding.recyclerView.adapter!!.itemCount)
        assertEquals(1, list.layoutManager.spanCount)
    }

    @Test
    fun aFailedFeedShowsTheErrorViewWhoseReloadTriesAgain() {
        val list = show(server.link("missing"))
        val root = list.requireView() as android.view.ViewGroup
        assertEquals(3, root.childCount)
        root.findViewById<View>(R.id.btnAction).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Failing again, the screen shows one error view, not two.
        assertEquals(3, root.childCount)
    }
}
