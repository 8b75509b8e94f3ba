/*
 * Checks the category row view model with a parent category "c1" that has children "c11" and
 * "c12", where "c11" is the current choice. The test expects the selected child to be styled
 * differently from the other. It also expects that clicks on child and parent rows reach the
 * callback only after the main looper runs and a one-second delay passes, in the order they were
 * made.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.graphics.Color
import android.os.Looper
import android.view.View
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ListBorderAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLEcConnectCategoryChildViewModelTest {
    /**
     * Builds a selection parameter whose id and name are both `id`, with the given children.
     */
    private fun param(id: String, vararg children: QueryParamInfo.SingleSelectionParam) =
        QueryParamInfo.SingleSelectionParam(QueryParamInfo.Value(id, id), children.toList())

    @Test
    fun rowsChooseOrDrillDownAfterTheRipple() {
        val chosen = mutableListOf<Pair<String, Boolean>>()
        val text = TextAppearance(Color.BLACK, 0, false, 14, Color.BLUE, 1, 14, true, 0)
        val callback = object : YLEcConnectCategoryChildViewModel.Callback {
            override val selectionAppearance = SearchSelectionAppearance(
                SearchSelectionAppearance.List(Color.WHITE, text, ListBorderAppearance(Color.GRAY, 1), Color.RED),
            )
            override fun selectCategory(category: QueryParamInfo.SingleSelectionParam, canDrillDown: Boolean) {
                chosen += category.value.id to canDrillDown
            }
        }
        val viewModel = YLEcConnectCategoryChildViewModel(
            RuntimeEnvironment.getApplication(), "c11", param("c1", param("c11"), param("c12")), 1, callback,
        )
        // The parent row's icon is INVISIBLE, so it keeps its space without being shown.
        assertEquals(View.INVISIBLE, viewModel.parentCell.iconVisibility.value)
        // The selected child "c11" takes the blue colour and style 1; the unselected "c12" takes
        // black and style 0.
        assertEquals(listOf(Color.BLUE, Color.BLACK), viewModel.childCells.map { it.textColor.value })
        assertEquals(listOf(1, 0), viewModel.childCells.map { it.textStyle.value })

        // Both clicks only schedule their callbacks, so nothing has been chosen yet.
        viewModel.onClickChildCategory(viewModel.childCells[1].category)
        viewModel.onClickParentCategory()
        assertEquals(emptyList<Any>(), chosen)
        // Runs what is due now, then advances one second, so that callbacks delayed behind the
        // ripple are delivered.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The child "c12" is reported with `canDrillDown` true, and the parent "c1" with false, in
        // click order.
        assertEquals(listOf("c12" to true, "c1" to false), chosen)
    }
}
