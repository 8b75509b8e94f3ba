/*
 * Turns repeated global-layout callbacks into open and close events by comparing the keyboard
 * state each time. Subclasses override onOpened or onClosed.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.ViewTreeObserver

/**
 * キーボードの開閉状態を検知するクラス
 */
abstract class OnSoftKeyBoardStateChangeListener(val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * It starts as null, so the first layout callback always fires either onOpened or onClosed.
     */
    private var lastKeyboardShown: Boolean? = null

    override fun onGlobalLayout() {
        val isKeyboardShown = activity.isSoftKeyboardShown()
        // Callbacks where the state did not change are ignored.
        if (isKeyboardShown != lastKeyboardShown) {
            if (isKeyboardShown) {
                onOpened()
            } else {
                onClosed()
            }
            lastKeyboardShown = isKeyboardShown
        }
    }

    open fun onOpened() {
        // default implements
    }

    open fun onClosed() {
        // default implements
    }
}
