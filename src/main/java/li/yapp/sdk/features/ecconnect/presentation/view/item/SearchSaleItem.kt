/*
 * Builds the single radio row for the sale section, labelled by its first parameter's name or, if
 * there is none, by the section title. The row is checked when any id of the section is selected.
 * Clicks go to the view model, which flips the selection. The radioButton helper is shared with
 * the sort rows.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.item

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.RadioButton
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.extension.applyAppearance
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel

/** Sale only, on or off; a tap switches it. */
class SearchSaleItem(
    private val section: QueryParamInfo.Section,
    private val viewModel: YLEcConnectSearchViewModel,
    private val appearance: SearchViewAppearance,
) {
    fun createView(context: Context): View = radioButton(
        context, section.params.firstOrNull()?.value?.name ?: section.title,
        viewModel.selectedIds(section).isNotEmpty(), appearance,
    ).apply { setOnClickListener { onClick() } }

    fun onClick() = viewModel.toggleSale(section)
}

/** A radio row in the search screen's colours; clicks are left to the item. */
internal fun radioButton(context: Context, label: String, checked: Boolean, appearance: SearchViewAppearance) =
    RadioButton(context).apply {
        text = label
        isChecked = checked
        // The label style follows the checked state passed in when the row is built.
        applyAppearance(appearance.value, checked)
        // The first matching state wins: checked rows get the active colour, and the empty state
        // set matches every other row, giving the inactive colour.
        buttonTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(appearance.radioButton.activeColor, appearance.radioButton.inactiveColor),
        )
    }
