/*
 * An image button that plays a short shrink-and-return animation on each tap and passes the tap on
 * to a separate listener. Its own click listener turns clicks off, starts the animator and calls
 * onAnimationClickListener; the animator's end listener turns clicks back on.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton

/**
 * An image button that shrinks and springs back when tapped; [onAnimationClickListener] hears the
 * tap as the animation starts. Further taps are ignored until it ends.
 */
class YLAnimationImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle,
) : AppCompatImageButton(context, attrs, defStyleAttr) {
    var onAnimationClickListener: View.OnClickListener? = null

    /**
     * Both axes scale together from 1 to 0.8 and back to 1 within 200 ms, so the button ends at
     * its normal size.
     */
    val animator: Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(this@YLAnimationImageButton, View.SCALE_X, 1f, 0.8f, 1f),
            ObjectAnimator.ofFloat(this@YLAnimationImageButton, View.SCALE_Y, 1f, 0.8f, 1f),
        )
        duration = 200L
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isClickable = true
            }
        })
    }

    /**
     * A later setOnClickListener call would replace this listener and lose the animation; a tap
     * handler belongs in onAnimationClickListener.
     */
    init {
        // OnClickDispatcher kind 2 does the same.
        setOnClickListener { v ->
            isClickable = false
            animator.start()
            // Runs right after start, while the button is still animating; with no listener the
            // tap only animates.
            onAnimationClickListener?.onClick(v)
        }
    }
}
