/*
 * Calls onClick when a touch on a RecyclerView ends where no child item lies. It only watches
 * events and never consumes them, so scrolling and item taps still work.
 */
package li.yapp.sdk.core.presentation.extension

import android.annotation.SuppressLint
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * 画面背景をタップされた時のイベントを取得するリスナー
 */
interface OnBackgroundClickListener : RecyclerView.OnItemTouchListener {

    /**
     * 押下時の処理
     */
    fun onClick(rv: RecyclerView)

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Only the finger lift counts as a tap on the background.
        if (e.action == MotionEvent.ACTION_UP) {
            // null means the touch ended over empty space rather than over an item.
            if(rv.findChildViewUnder(e.x, e.y) == null) {
                onClick(rv)
            }
        }
        // Returning false means the list never intercepts the gesture.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // Do nothing
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Do nothing
    }
}
