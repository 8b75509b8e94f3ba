/*
 * Binding adapters that set a ConstraintLayout child's percent width and vertical bias. Views in
 * other parents are left unchanged, and assigning the params back makes the view lay out again.
 */
package li.yapp.sdk.view.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

@BindingAdapter("layout_constraintWidth_percent")
fun View.setLayoutConstraintWidthPercent(percent: Float) {
    val params = layoutParams as? ConstraintLayout.LayoutParams ?: return
    params.matchConstraintPercentWidth = percent
    layoutParams = params
}

@BindingAdapter("layout_constraintVertical_bias")
fun View.setLayoutConstraintVerticalBias(bias: Float) {
    val params = layoutParams as? ConstraintLayout.LayoutParams ?: return
    params.verticalBias = bias
    layoutParams = params
}
