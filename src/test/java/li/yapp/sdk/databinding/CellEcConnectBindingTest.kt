/*
 * Inflates two EC-connect cell layouts through their generated binding classes and checks what
 * their binding expressions put on screen. The related-item test binds a ProductSummaryInfo
 * directly. The category test binds a YLEcConnectCategoryParentCell and then changes its
 * selection, which reaches the views with a resumed LifecycleOwner attached.
 * executePendingBindings follows every change, so each update is applied at once instead of on the
 * next frame.
 */
package li.yapp.sdk.databinding

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ListBorderAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CellEcConnectBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun relatedItemShowsTheProduct() {
        val binding = CellEcConnectRelatedItemBinding.inflate(inflater)
        // Only the second to fifth constructor arguments are read back here. The other strings and
        // flags are fields this test does not check.
        binding.item = ProductSummaryInfo("p2", "Canvas tote", "Blue Label", "¥2,500", "(tax incl.)", "", "", false, false, "")
        binding.executePendingBindings()
        // The order pairs the brand, name, price and tax views with the third, second, fourth and
        // fifth constructor arguments.
        assertEquals(
            listOf("Blue Label", "Canvas tote", "¥2,500", "(tax incl.)"),
            listOf(binding.brandName, binding.itemName, binding.price, binding.tax).map { it.text.toString() },
        )
    }

    @Test
    fun categoryRowFollowsItsSelection() {
        // Color.BLUE is the fifth argument. The later assertion expects it as the selected name
        // colour.
        val text = TextAppearance(Color.BLACK, 0, false, 14, Color.BLUE, 1, 14, true, 0)
        // The list appearance nests the text appearance above, so the row's colours all come from
        // this object.
        val appearance = SearchSelectionAppearance(SearchSelectionAppearance.List(Color.WHITE, text, ListBorderAppearance(Color.GRAY, 1), Color.RED))
        val cell = YLEcConnectCategoryParentCell(
            QueryParamInfo.SingleSelectionParam(QueryParamInfo.Value("c1", "Tops"), emptyList()), appearance, context.resources,
        )
        val owner = object : LifecycleOwner {
            // The registry is created already RESUMED, so the binding's observers are active as
            // soon as it is attached.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }
        val binding = CellEcConnectCategoryParentBinding.inflate(inflater)
        binding.lifecycleOwner = owner
        binding.cell = cell
        binding.executePendingBindings()
        // While unselected, the parent icon is INVISIBLE and keeps its layout space; it is not
        // GONE.
        assertEquals(View.INVISIBLE, binding.parentIcon.visibility)

        // setSelected alone does not redraw. The following executePendingBindings applies the
        // change.
        cell.setSelected(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.parentIcon.visibility)
        // Selection switches the name's text to the BLUE passed as the fifth TextAppearance
        // argument.
        assertEquals(Color.BLUE, binding.parentName.currentTextColor)
    }
}
