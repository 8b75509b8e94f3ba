package app.form2.callbacks

import android.graphics.Rect
import android.view.View
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

/**
 * Forwards layout changes of a view to the adapter's callback with the new and old bounds.
 */
class LayoutChangeListener(private val adapter: Form2InputPageFragment.Adapter) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Bounds follow Rect order: left, top, right, bottom.
        val newRect = Rect(left, top, right, bottom)
        val oldRect = Rect(oldLeft, oldTop, oldRight, oldBottom)
        // Without a callback set on the adapter, layout changes are ignored.
        adapter.onLayoutChanged?.let {
            it(v, newRect, oldRect)
        }
    }
}
