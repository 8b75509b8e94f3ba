package li.yapp.sdk.core.presentation.extension

import android.view.View
import me.everything.android.ui.overscroll.IOverScrollDecor
import me.everything.android.ui.overscroll.IOverScrollUpdateListener

// Calls onDismiss once the over-scroll offset passes threshold; otherwise moves fellowViews with the offset.
class OverScrollDismissListener(val threshold: Int, val onDismiss: () -> Unit, vararg val fellowViews: View) : IOverScrollUpdateListener {

    override fun onOverScrollUpdate(decor: IOverScrollDecor?, state: Int, offset: Float) {
        when {
            // The check is strict, so an offset equal to threshold still moves the views.
            // onDismiss is called on every update past the threshold, not just once.
            threshold < offset -> onDismiss()
            else -> fellowViews.forEach {
                // The offset is applied directly as translationY, so fellow views follow the
                // scroll exactly, including back toward zero.
                it.translationY = offset
            }
        }
    }

}
