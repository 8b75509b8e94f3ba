/*
 * A horizontal scroll view that can snap to whole pages after a drag. onTouchEvent marks a drag on
 * ACTION_MOVE. On ACTION_UP, when a drag happened and enablePaging has set a positive width, it
 * turns the scroll offset into a fractional page and hands it to scrollToPage. scrollToPage rounds
 * that page, scrolls to it, stores it and tells the delegate. Every touch event still goes on to
 * the base class afterwards.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

@Deprecated
public class YLHorizontalScrollView extends HorizontalScrollView {
    /**
     * Receives the whole page index after each snap; while it is null, snaps still happen but
     * nobody is told.
     */
    public YLHorizontalScrollViewDelegate delegate = null;
    public float pageWidth;
    /**
     * Set by any move event and cleared on every release, so a tap with no movement never triggers
     * a snap.
     */
    public Boolean isDragging = false;

    public float page;

    public YLHorizontalScrollView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        this.pageWidth = 0;
    }

    public void enablePaging(float pageWidth){
        this.pageWidth = pageWidth;
    }

    /**
     * Truncates the stored page; after a snap it already holds a whole number.
     */
    public int getCurrentPage(){
        return (int)(this.page);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt){
        super.onScrollChanged(l, t, oldl, oldt);
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev){
        switch (ev.getAction()){
            case MotionEvent.ACTION_MOVE:
                isDragging = true;
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging && pageWidth > 0){
                    // Divides the scroll offset by the page width, so 1500 px over 600 px pages
                    // gives 2.5. Before enablePaging (width 0) a swipe scrolls freely.
                    page = (float)(getScrollX()) / pageWidth;
                    scrollToPage(page);
                }
                isDragging = false;
                break;
        }

        return super.onTouchEvent(ev);
    }
    @Override
    public void computeScroll(){
        // Intentionally empty: no scroller-driven animation
    }
    /**
     * Exactly half rounds down: page 2.5 scrolls to 2 * pageWidth, while 2.6 scrolls to 3 *
     * pageWidth.
     */
    public void scrollToPage(float page){
        float offset = 0;
        float max;
        // Snap to the nearest page boundary
        if (page - (int)page > 0.5d){
            max = (float)((int)(page + 1)) * this.pageWidth;
            scrollTo((int)(max - offset), 0);
        } else {
            max = (float)((int)page) * this.pageWidth;
            scrollTo((int)(max - offset), 0);
        }
        // The snapped page is kept, so getCurrentPage names the page shown.
        this.page = (max - offset) / this.pageWidth;
        if (this.delegate != null) {
            // Reports the same whole page just stored, for example 3 after a snap to 3 *
            // pageWidth.
            this.delegate.onHorizontalScrollPageChanged((int)((max - offset)/this.pageWidth));
        }
    }
}
