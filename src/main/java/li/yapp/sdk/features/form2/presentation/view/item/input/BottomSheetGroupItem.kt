/*
 * Builds one tab of the bottom sheet as a RecyclerView of a group's rows that fills the sheet.
 * After every layout it reports whether that list can scroll.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.form2.presentation.view.item.Form2Item
import li.yapp.sdk.features.form2.presentation.view.item.Form2ItemAdapter

/** A page of the bottom sheet: one tab's rows */
class BottomSheetGroupItem(
    val title: String,
    private val items: List<InputSelectComponentItem.BottomSheetItem>,
) : Form2Item {

    /** Whether the rows overflow the sheet, which may then be dragged up */
    val needExpandable = MutableLiveData(false)

    override fun createView(parent: ViewGroup) = RecyclerView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutManager = LinearLayoutManager(context)
        adapter = Form2ItemAdapter(items)
        // Checked after each layout: scrolling in either direction means the rows do not fit, e.g.
        // 20 rows in a short sheet give true and 2 rows give false.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            needExpandable.value = canScrollVertically(1) || canScrollVertically(-1)
        }
    }
}
