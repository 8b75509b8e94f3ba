/*
 * Swaps width and height for its children and rotates their drawing by 90 degrees.
 */
package li.yapp.sdk.features.point2.presentation.view.customview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

/** Shows its children turned a quarter clockwise: a barcode read sideways on an upright card. */
class YLPointCardLandscapeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured with the specs swapped, and then the view's own size is swapped
        // back. Exact 300 by 500 gives children 500 by 300 and keeps the view at 300 by 500.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, 0, 0, bottom - top, right - left)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // Shifting by the width before rotating lands the rotated content inside the view.
        canvas.translate(width.toFloat(), 0f)
        canvas.rotate(90f)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
