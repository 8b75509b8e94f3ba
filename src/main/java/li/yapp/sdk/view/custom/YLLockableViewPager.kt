/*
 * While the pager is locked, both interception and touch handling return false before ViewPager
 * sees the event. A swipe can then neither start nor continue a page drag, and touches go on to
 * the children.
 */
package li.yapp.sdk.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager that ignores swipes while [isLocked] (e.g. while a photo is zoomed). */
class YLLockableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {
    var isLocked = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !isLocked && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = !isLocked && super.onTouchEvent(ev)
}
