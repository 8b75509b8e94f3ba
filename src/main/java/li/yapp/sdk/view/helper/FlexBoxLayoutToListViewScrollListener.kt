/*
 * Adapts RecyclerView scroll callbacks from a FlexboxLayoutManager to an
 * AbsListView.OnScrollListener, so ListView-style scroll handling can watch a flexbox list. Scroll
 * states are mapped one to one, and positions are forwarded only when the first visible position,
 * visible count or item count changes. Null is always passed as the AbsListView argument, so the
 * wrapped listener must not rely on it.
 */
package li.yapp.sdk.view.helper

import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.math.abs

class FlexBoxLayoutToListViewScrollListener(
    private val scrollListener: AbsListView.OnScrollListener
) : RecyclerView.OnScrollListener() {
    companion object {
        /**
         * Sent for any RecyclerView state outside the three known ones, so the wrapped listener
         * can tell it apart from the real AbsListView constants.
         */
        const val UNKNOWN_SCROLL_STATE = Int.MIN_VALUE
    }

    /**
     * Starting at -1 makes the first onScrolled always forward: even an empty list reports 0
     * visible and 0 total, which differ from -1.
     */
    private var lastFirstVisible = -1
    private var lastVisibleCount = -1
    private var lastItemCount = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val translateState = when(newState){
            RecyclerView.SCROLL_STATE_IDLE -> AbsListView.OnScrollListener.SCROLL_STATE_IDLE
            RecyclerView.SCROLL_STATE_DRAGGING -> AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
            RecyclerView.SCROLL_STATE_SETTLING -> AbsListView.OnScrollListener.SCROLL_STATE_FLING
            else -> UNKNOWN_SCROLL_STATE
        }
        scrollListener.onScrollStateChanged(null, translateState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Throws ClassCastException if the RecyclerView uses a different layout manager.
        val lm = recyclerView.getLayoutManager() as FlexboxLayoutManager
        val firstVisible = lm.findFirstVisibleItemPosition()
        // This is last minus first plus one, so three visible rows at 4..6 report 3.
        val visibleCount = if (firstVisible == RecyclerView.NO_POSITION) 0 else abs(firstVisible - lm.findLastVisibleItemPosition()) + 1
        val totalCount = recyclerView.adapter?.itemCount ?: 0

        if (firstVisible != lastFirstVisible || visibleCount != lastVisibleCount || totalCount != lastItemCount) {
            scrollListener.onScroll(null, firstVisible, visibleCount, totalCount)
            lastFirstVisible = firstVisible
            lastVisibleCount = visibleCount
            lastItemCount = totalCount
        }
    }

}
