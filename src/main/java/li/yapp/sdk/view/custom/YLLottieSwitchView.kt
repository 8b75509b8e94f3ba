/*
 * isChecked is read from the animation's progress. After toggle turns the switch on, it still
 * reads off until the animation reaches its end; turning it off jumps to the start without
 * animating.
 */
package li.yapp.sdk.view.custom

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/** An on/off switch drawn by a Lottie animation: off at its start, on at its end. */
class YLLottieSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LottieAnimationView(context, attrs, defStyleAttr) {
    var isChecked: Boolean
        get() = progress >= 1f
        set(value) {
            cancelAnimation()
            progress = if (value) 1f else 0f
        }

    /** Changes state, animating to it; returns the new state. */
    fun toggle(): Boolean {
        // The return value is the target state, not the current one, because while the animation
        // plays isChecked still reads false.
        val on = !isChecked
        if (on) {
            playAnimation()
        } else {
            cancelAnimation()
            progress = 0f
        }
        return on
    }
}
