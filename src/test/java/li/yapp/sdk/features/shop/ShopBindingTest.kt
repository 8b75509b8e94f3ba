/*
 * Binds shop list cells and the shop map view model onto their inflated data-binding layouts
 * without an activity. A lifecycle owner fixed at RESUMED lets bindings that observe LiveData
 * apply. The row test checks text, visibility, the color from the shared DesignConfig and the
 * click callback. The map test feeds two shops and then moves the visible region, to check when
 * the empty message takes the place of the card pager.
 */
package li.yapp.sdk.features.shop

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import li.yapp.sdk.databinding.CellShopBinding
import li.yapp.sdk.databinding.CellShopSectionBinding
import li.yapp.sdk.databinding.FragmentShopMapBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shop list's rows and the map's card pager, bound on their layouts. */
@RunWith(RobolectricTestRunner::class)
class ShopBindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
    /**
     * RESUMED from creation, so LiveData-backed bindings receive values at once.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }
    /**
     * Shared by every cell, so a red listNameColor shows up as the text color of the name.
     */
    private val design = YLShopListCell.DesignConfig().apply { listNameColor.value = Color.RED }

    /**
     * Arguments are positional in the constructor's order; only name, latitude and favorite vary,
     * with longitude always 139.7 and the distance text always 120m.
     */
    private fun cell(name: String, latitude: Double, favorite: Boolean) = YLShopListCell(
        name, name, "", null, "", latitude, 139.7, 0, 0, null, design, "120m", favorite)

    @Test
    fun shopRowShowsItsShopAndTapReachesTheScreen() {
        val binding = CellShopBinding.inflate(inflater, null, false)
        binding.lifecycleOwner = owner
        val cell = cell("Shibuya", 35.6, true)
        val tapped = ArrayList<YLShopListCell>()
        // onClick receives the cell itself, which the list records.
        cell.onClick = { tapped.add(it) }
        binding.cell = cell
        binding.executePendingBindings()

        assertEquals("Shibuya", binding.name.text.toString())
        assertEquals(View.GONE, binding.info.visibility)
        assertEquals("120m", binding.distance.text.toString())
        // favorite true makes the favorite mark visible.
        assertEquals(View.VISIBLE, binding.favorite.visibility)
        assertEquals(Color.RED, binding.name.currentTextColor)
        binding.root.performClick()
        assertEquals(listOf(cell), tapped)

        val section = CellShopSectionBinding.inflate(inflater, null, false)
        section.cell = YLShopSectionCell("Tokyo", Color.BLUE, Color.GRAY)
        section.executePendingBindings()
        assertEquals("Tokyo", section.sectionText.text.toString())
        assertEquals(Color.BLUE, section.sectionText.currentTextColor)
    }

    @Test
    fun mapShowsEmptyMessageWhenNoShopLiesInTheRegion() {
        val binding = FragmentShopMapBinding.inflate(inflater)
        val viewModel = YLShopMapViewModel()
        binding.lifecycleOwner = owner
        binding.viewModel = viewModel
        // Both shops are at longitude 139.7, with latitudes 35.6 and 35.7.
        viewModel.setCells(listOf(cell("A", 35.6, false), cell("B", 35.7, false)))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.shopList.visibility)

        // This region covers latitudes 34 to 35 and longitudes 135 to 136, and neither shop lies
        // in it, so the empty card shows and the pager hides; the zoom is kept too.
        viewModel.refreshRegion(14, LatLngBounds(LatLng(34.0, 135.0), LatLng(35.0, 136.0)))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.emptyMessageCardView.visibility)
        assertEquals(View.GONE, binding.shopList.visibility)
        assertEquals(14, viewModel.zoom)

        // Latitudes 35.65 to 35.75 and longitudes 139 to 140 contain B at 35.7 and 139.7, so the
        // message is hidden again.
        viewModel.refreshRegion(15, LatLngBounds(LatLng(35.65, 139.0), LatLng(35.75, 140.0)))
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.emptyMessageCardView.visibility)
    }
}
