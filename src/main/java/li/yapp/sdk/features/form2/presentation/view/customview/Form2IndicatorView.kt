/*
 * Draws the page indicator: count segments of equal width, 4 dp apart, across the view's full
 * width and height. Each setter redraws the view.
 */
package li.yapp.sdk.features.form2.presentation.view.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import li.yapp.sdk.features.form2.domain.entity.appearance.IndicatorAppearance

/** A bar of one segment per page; the segments up to the current page take the active colour */
class Form2IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var appearance: IndicatorAppearance? = null
    private var count = 0
    var position = 0
        set(value) {
            field = value
            invalidate()
        }

    fun setAppearance(appearance: IndicatorAppearance?) {
        this.appearance = appearance
        invalidate()
    }

    fun setCount(count: Int) {
        this.count = count
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val appearance = appearance ?: return
        // Nothing is drawn without an appearance or with no pages.
        if (count == 0) return
        val gap = resources.displayMetrics.density * 4
        // Segment width once the gaps are taken out. For example, 300 px wide at density 2 with 3
        // pages has 8 px gaps, so each segment is (300 − 16) / 3 ≈ 94.7 px.
        val width = (width - gap * (count - 1)) / count
        for (i in 0 until count) {
            // Segments 0 through position are active, so position 1 of 3 lights two.
            paint.color = if (i <= position) appearance.activeColor else appearance.inactiveColor
            val left = i * (width + gap)
            canvas.drawRect(left, 0f, left + width, height.toFloat(), paint)
        }
    }
}
