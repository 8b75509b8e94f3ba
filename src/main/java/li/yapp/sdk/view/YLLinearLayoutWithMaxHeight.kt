/*
 * A LinearLayout whose measured height is capped. onMeasure passes a height spec clamped by
 * maxHeightSpec to the normal LinearLayout measurement, and the width spec is untouched.
 */
package li.yapp.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.LinearLayout

/** A LinearLayout no taller than [maxHeight] pixels (0: no limit). */
class YLLinearLayoutWithMaxHeight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    var maxHeight = 0
        set(value) {
            field = value
            // Forces a new measure pass so a changed cap takes effect right away.
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, maxHeightSpec(heightMeasureSpec, maxHeight))
    }
}

/** [spec] limited to [maxHeight] pixels; 0 leaves it as it is. */
internal fun maxHeightSpec(spec: Int, maxHeight: Int): Int =
    if (maxHeight > 0 && (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > maxHeight)) {
        // The cap applies when the parent sets no limit (UNSPECIFIED) or allows more than
        // maxHeight. For example, EXACTLY 800 with maxHeight 500 becomes AT_MOST 500, while
        // AT_MOST 300 stays as it is.
        MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
    } else {
        spec
    }
