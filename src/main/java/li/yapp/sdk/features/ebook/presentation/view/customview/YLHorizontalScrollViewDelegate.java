/*
 * Both ebook fragments implement this, mapping the page index onto a list in the same order.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview;

/**
 * Told by YLHorizontalScrollView which page a swipe snapped to.
 */
public interface YLHorizontalScrollViewDelegate {
    void onHorizontalScrollPageChanged(int page);
}
