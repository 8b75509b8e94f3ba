/*
 * Draws a moving diagonal band of light over the image while glitter is on and the view is
 * attached. A ValueAnimator advances position and invalidates the view, and onDraw paints the band
 * at that position.
 */
package li.yapp.sdk.features.point2.presentation.view.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The card's image; with glitter a band of light sweeps over it again and again. */
class YLPointCardGlitterImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {
    private val paint = Paint()
    private var glitter = false
    private var animator: ValueAnimator? = null
    private var position = 0f

    fun setGlitter(glitter: Boolean) {
        this.glitter = glitter
        updateAnimator()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimator()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    /**
     * The animator exists only while glitter is on and the view is attached. It is created once
     * and cancelled in any other state, so detaching or turning glitter off stops the redraws.
     */
    private fun updateAnimator() {
        if (glitter && isAttachedToWindow) {
            if (animator == null) {
                // Position runs from -0.5 to 1.5 of the width, so the band starts and ends fully
                // outside the view.
                animator = ValueAnimator.ofFloat(-0.5f, 1.5f).apply {
                    duration = 2500
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener {
                        position = it.animatedValue as Float
                        invalidate()
                    }
                    start()
                }
            }
        } else {
            animator?.cancel()
            animator = null
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (animator == null || width == 0) return
        val x = width * position
        // The gradient spans half the width, from x - width/4 to x + width/4, and runs
        // transparent, translucent white, transparent across the diagonal.
        paint.shader = LinearGradient(
            x - width / 4f, 0f, x + width / 4f, height.toFloat(),
            intArrayOf(0, 0x66FFFFFF, 0), null, Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
