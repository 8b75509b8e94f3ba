/*
 * View state for one category row, held in LiveData so that a bound layout follows changes in
 * selection. setSelected switches colour, style, text size and check icon between the normal and
 * active values of the list's text appearance. The init block calls it with false, so every value
 * is set before the row is first bound.
 */
package li.yapp.sdk.features.ecconnect.presentation.model

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/** A category row; a selected row shows the check icon and the active font. */
class YLEcConnectCategoryParentCell(
    val category: QueryParamInfo.SingleSelectionParam,
    val appearance: SearchSelectionAppearance,
    private val resources: Resources,
) {
    private val _textColor = MutableLiveData<Int>()
    val textColor: LiveData<Int> get() = _textColor
    private val _textStyle = MutableLiveData<Int>()
    val textStyle: LiveData<Int> get() = _textStyle
    private val _textSize = MutableLiveData<Float>()
    val textSize: LiveData<Float> get() = _textSize
    private val _iconVisibility = MutableLiveData<Int>()
    val iconVisibility: LiveData<Int> get() = _iconVisibility
    /**
     * Set once from the list colour; selection never changes it.
     */
    val background: LiveData<Drawable> = MutableLiveData<Drawable>(ColorDrawable(appearance.list.backgroundColor))

    init {
        setSelected(false)
    }

    fun setSelected(isSelected: Boolean) = with(appearance.list.text) {
        _textColor.value = if (isSelected) activeFontColor else fontColor
        _textStyle.value = if (isSelected) activeFontStyleType else fontStyleType
        val size = if (isSelected) activeFontSize else fontSize
        // The size is converted from sp to pixels here, so 14 sp at a scaled density of 3.0 gives
        // 42.0, and the binding must apply it as a pixel size.
        _textSize.value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size.toFloat(), resources.displayMetrics)
        // INVISIBLE rather than GONE keeps the icon's space, so the row's layout stays the same
        // when it is selected.
        _iconVisibility.value = if (isSelected) View.VISIBLE else View.INVISIBLE
    }
}
