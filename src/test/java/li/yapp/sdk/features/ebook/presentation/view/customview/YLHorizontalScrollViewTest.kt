/*
 * Checks that the horizontal scroll view snaps to whole pages once paging is enabled and otherwise
 * stays where it was scrolled. The view is measured and laid out at 600 by 100 pixels over one
 * 3000-pixel-wide child. Each test scrolls it directly, then ends the gesture with a move and an
 * up event. The delegate copies any page it reports into `reported`, which stays -1 if it is never
 * called.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YLHorizontalScrollViewTest {
    private var reported = -1
    private val view = YLHorizontalScrollView(RuntimeEnvironment.getApplication(), null).apply {
        // The child is 3000 pixels wide inside a 600-pixel viewport, so scrollX can range from 0
        // to 2400, which is five pages of 600.
        addView(View(context).apply { minimumWidth = 3000 }, ViewGroup.LayoutParams(3000, 100))
        measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        layout(0, 0, 600, 100)
        delegate = YLHorizontalScrollViewDelegate { reported = it }
    }

    /**
     * Scrolling comes from `scrollTo`, not the events; the move and up at a fixed point only end
     * the gesture, so any snapping must come from the up event.
     */
    private fun swipeTo(x: Int) {
        view.scrollTo(x, 0)
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 300f, 50f, 0))
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300f, 50f, 0))
    }

    @Test
    fun swipeSnapsToTheNearestPage() {
        view.enablePaging(600f)
        swipeTo(1560)
        // Worked example: 1560 / 600 = 2.6, the nearest page is 3, and 3 × 600 = 1800.
        assertEquals(1800, view.scrollX)
        assertEquals(3, view.currentPage)
        assertEquals(3, reported)
    }

    @Test
    fun swipeBeforePagingScrollsFreely() {
        swipeTo(1560)
        assertEquals(1560, view.scrollX)
        // Without `enablePaging` the delegate is never called, so `reported` keeps its initial -1.
        assertEquals(-1, reported)
    }
}
