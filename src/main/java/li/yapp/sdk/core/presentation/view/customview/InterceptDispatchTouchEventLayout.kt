/*
 * A FrameLayout that offers each touch event to one listener before normal dispatch to its
 * children.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/**
 * A FrameLayout whose [onDispatchTouchEventListener] sees every touch before the children do,
 * also those a child consumes; it consumes the event by returning true.
 */
class InterceptDispatchTouchEventLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var onDispatchTouchEventListener: View.OnTouchListener? = null

    /**
     * When the listener returns true, super is never called and no child sees the event; with no
     * listener or a false result, dispatch is unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        onDispatchTouchEventListener?.onTouch(this, ev) == true || super.dispatchTouchEvent(ev)
}
