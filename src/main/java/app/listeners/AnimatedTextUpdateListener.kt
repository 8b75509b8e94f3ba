/*
 * Shows each Int frame of a ValueAnimator in a TextView, with locale grouping separators when
 * formatThousands is set (1234567 becomes "1,234,567" in an English locale); non-Int frames leave
 * the text unchanged.
 */
package app.listeners

import android.animation.ValueAnimator
import android.widget.TextView

class AnimatedTextUpdateListener(private val textView: TextView, private val formatThousands: Boolean) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val number = animation.animatedValue as? Int
        number?.let {
            textView.text = if (formatThousands) {
                String.format("%,d", it)
            } else {
                it.toString()
            }
        }
    }
}
