/*
 * Data-binding helpers that turn the form's appearance values into view styling. One draws a
 * rounded, optionally bordered background that can switch to a tint shape while focused. The other
 * sets text size, colour, weight and alignment.
 */
package li.yapp.sdk.features.form2.presentation.view.binding

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/** Draws the shape behind the view; tintShape, when given, replaces it while the view or a child has the focus */
@BindingAdapter("backgroundShape", "backgroundTintShape", requireAll = false)
fun setBackgroundShape(view: View, shape: BackgroundShapeAppearance?, tintShape: BackgroundShapeAppearance? = null) {
    // With no shape the view keeps its current background.
    shape ?: return
    view.background = if (tintShape == null) {
        shape.toDrawable()
    } else {
        StateListDrawable().apply {
            // The focused state is added first because StateListDrawable uses the first state that
            // matches; the empty set matches everything else.
            addState(intArrayOf(android.R.attr.state_focused), tintShape.toDrawable())
            addState(intArrayOf(), shape.toDrawable())
        }
    }
}

private fun BackgroundShapeAppearance.toDrawable() = GradientDrawable().also {
    it.setColor(color)
    it.cornerRadius = cornerRadius
    // No border is drawn when the width is zero or less.
    if (borderWidth > 0) it.setStroke(borderWidth, borderColor)
}

/** Size (px), colour, weight and alignment of the text */
fun TextView.applyTextAppearance(appearance: TextAppearance) {
    // The size is in pixels, not sp, so the user's font scale does not change it.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, appearance.size)
    setTextColor(appearance.color)
    // Keeps the current typeface and changes only its style.
    setTypeface(typeface, appearance.weight.viewStyle)
    textAlignment = appearance.align.viewTextAlign
}
