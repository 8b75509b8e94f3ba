package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell

/**
 * One level of the category tree: the parent row chooses the parent itself, a child row chooses
 * the child or opens its children. Choices run after a short delay, so the ripple shows.
 */
class YLEcConnectCategoryChildViewModel(
    application: Application,
    val selectedId: String,
    val parent: QueryParamInfo.SingleSelectionParam,
    val depth: Int,
    var callback: Callback,
) : AndroidViewModel(application) {
    private val handler = Handler(Looper.getMainLooper())

    val parentCell = cell(parent)
    val childCells = parent.children.map(::cell)

    private fun cell(param: QueryParamInfo.SingleSelectionParam) =
        YLEcConnectCategoryParentCell(param, callback.selectionAppearance, getApplication<Application>().resources).apply {
            setSelected(param.value.id == selectedId)
        }

    fun onClickParentCategory() {
        handler.postDelayed({ callback.selectCategory(parent, false) }, SELECT_DELAY)
    }

    fun onClickChildCategory(category: QueryParamInfo.SingleSelectionParam) {
        handler.postDelayed({ callback.selectCategory(category, true) }, SELECT_DELAY)
    }

    override fun onCleared() = handler.removeCallbacksAndMessages(null)

    interface Callback {
        val selectionAppearance: SearchSelectionAppearance

        /** With canDrillDown, a category that has children opens them instead of being chosen. */
        fun selectCategory(category: QueryParamInfo.SingleSelectionParam, canDrillDown: Boolean)
    }

    interface Factory {
        fun create(
            selectedId: String,
            parent: QueryParamInfo.SingleSelectionParam,
            depth: Int,
            callback: Callback,
        ): YLEcConnectCategoryChildViewModel
    }

    private companion object {
        const val SELECT_DELAY = 150L
    }
}
