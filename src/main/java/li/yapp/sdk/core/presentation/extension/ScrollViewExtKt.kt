/*
 * Sets up swipe-to-dismiss for a ScrollView.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.widget.ScrollView

import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter

/**
 * 上下スワイプでダイアログを閉じるリセット
 */
internal fun ScrollView.setSwipeDismissGestureCallback(
    fellowViews: Array<View> = emptyArray(),
    onDismiss: () -> Unit,
) {
    // The ScrollView adapter lets the drag begin only when the content is scrolled to its top.
    this.setSwipeDismissGestureCallback(
        viewAdapter = ScrollViewOverScrollDecorAdapter(this),
        fellowViews = fellowViews,
        onDismiss = onDismiss
    )
}
