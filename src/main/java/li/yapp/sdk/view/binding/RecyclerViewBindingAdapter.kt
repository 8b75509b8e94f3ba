/*
 * Binding adapter that adds a coloured divider decoration to a RecyclerView. Unset attributes fall
 * back to the layout manager's orientation and to drawing a divider after the last item. When
 * footer dividers are off, the last item gets no offset and, if it has no background, takes a copy
 * of the parent's or grandparent's.
 */
package li.yapp.sdk.view.binding

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter(
    value = ["dividerColor", "dividerHeight", "dividerOrientation", "areFooterDividersEnabled"],
    requireAll = false,
)
fun RecyclerView.setDivider(
    @ColorInt dividerColor: Int,
    dividerHeight: Int,
    _orientation: Int?,
    _areFooterDividersEnabled: Boolean?,
) {
    // A height of zero or less adds no decoration, whatever the other attributes are.
    if (dividerHeight <= 0) return

    // An explicit orientation wins; otherwise a LinearLayoutManager's orientation is used, and
    // otherwise vertical.
    val orientation = _orientation ?: (layoutManager as? LinearLayoutManager)?.orientation
        ?: RecyclerView.VERTICAL

    val areFooterDividersEnabled = _areFooterDividersEnabled ?: true

    addItemDecoration(object : DividerItemDecoration(context, orientation) {
        init {
            val drawable = GradientDrawable()
            drawable.setColor(ColorStateList.valueOf(dividerColor))
            // Both sides use dividerHeight, so the thickness is the same in either orientation.
            drawable.setSize(dividerHeight, dividerHeight)
            setDrawable(drawable)
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val i = this@setDivider.getChildAdapterPosition(view)

            // With 5 items, position 4 is the last, so its offset rect is emptied and no divider
            // space is reserved.
            if (!areFooterDividersEnabled &&
                i == (this@setDivider.adapter?.itemCount ?: 0) - 1
            ) {
                outRect.setEmpty()

                if (view.background == null) {
                    view.background = parent.background?.constantState?.newDrawable()
                        ?: (parent.parent as? View)?.background?.constantState?.newDrawable()
                }

                return
            }

            super.getItemOffsets(outRect, view, parent, state)
        }
    })
}
