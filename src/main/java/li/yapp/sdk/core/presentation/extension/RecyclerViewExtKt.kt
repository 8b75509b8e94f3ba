/*
 * Adds and removes background-tap listeners on a RecyclerView and sets up swipe-to-dismiss for it.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter

/**
 * RecyclerViewの背景タップのイベントを購読する
 */
internal fun RecyclerView.addOnBackgroundClickListener(listener: OnBackgroundClickListener) {
    // The listener is added as an item touch listener, so it sees touches before the list handles
    // them.
    this.addOnItemTouchListener(listener)
}

/**
 * RecyclerViewの背景タップのイベントの購読を解除する
 */
internal fun RecyclerView.removeOnBackgroundClickListener(listener: OnBackgroundClickListener) {
    // Pass the same instance that was added; otherwise nothing is removed.
    this.removeOnItemTouchListener(listener)
}

/**
 * 上下スワイプでダイアログを閉じるリセット
 */
internal fun RecyclerView.setSwipeDismissGestureCallback(
    fellowViews: Array<View> = emptyArray(),
    onDismiss: () -> Unit,
) {
    // The RecyclerView adapter lets the drag to dismiss begin only when the list reports that it
    // is at its start.
    this.setSwipeDismissGestureCallback(
        viewAdapter = RecyclerViewOverScrollDecorAdapter(this),
        fellowViews = fellowViews,
        onDismiss = onDismiss
    )
}
