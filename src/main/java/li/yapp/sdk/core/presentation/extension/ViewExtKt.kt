/*
 * Adds a vertical over-scroll bounce to a view and passes its over-scroll updates to a listener
 * that calls onDismiss past a pixel threshold. The given adapter decides when the view is at its
 * start. Its end check is replaced with one that always returns false, so only pulling past the
 * start can lead to a dismiss. The RecyclerView and ScrollView overloads use this path with their
 * own adapters.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View

import li.yapp.sdk.R

import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter
import me.everything.android.ui.overscroll.adapters.StaticOverScrollDecorAdapter

/**
 * 上下スワイプでダイアログを閉じるリセット
 */
internal fun View.setSwipeDismissGestureCallback(
    viewAdapter: IOverScrollDecoratorAdapter = StaticOverScrollDecorAdapter(this@setSwipeDismissGestureCallback),
    fellowViews: Array<View> = emptyArray(),
    onDismiss: () -> Unit,
) {
    // The threshold comes from a dimension resource as whole pixels, so it scales with screen
    // density.
    val thresholdPx = context.resources.getDimensionPixelSize(R.dimen.ec_connect_detail_pop_back_threshold)
    // The wrapper uses the base adapter only for the view and the start check.
    VerticalOverScrollBounceEffectDecorator(
        object : IOverScrollDecoratorAdapter {
            /**
             * ベースのアダプターと同じViewを返す
             */
            override fun getView(): View = viewAdapter.getView()
            /**
             * ベースのアダプター側にすべて処理を委譲する
             */
            override fun isInAbsoluteStart(): Boolean = viewAdapter.isInAbsoluteStart()
            /**
             * 最下部での動作を制御しないように、リストの最下部はないという実装にする
             */
            override fun isInAbsoluteEnd(): Boolean = false
        },
        2f,
        1f,
        -2f,
    ).setOverScrollUpdateListener(OverScrollDismissListener(
        threshold = thresholdPx,
        onDismiss = onDismiss,
        fellowViews = fellowViews
    ))
}
