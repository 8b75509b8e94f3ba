package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/** A FrameLayout that shows every touch to its listener first, also those its children take */
class InterceptDispatchTouchEventLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var onDispatchTouchEventListener: View.OnTouchListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        onDispatchTouchEventListener?.onTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }
}
