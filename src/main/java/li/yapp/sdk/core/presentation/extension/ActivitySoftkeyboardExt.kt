/*
 * Tracks the soft keyboard by comparing the root view height with the content view height, and
 * runs one-shot callbacks when it opens or closes. The doOn helpers call back immediately if the
 * keyboard is already in the wanted state. Otherwise they register an
 * OnSoftKeyBoardStateChangeListener as a global layout listener on the decor view, which
 * unregisters itself after its first matching event.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import li.yapp.sdk.R

fun Activity.addSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
}
fun Activity.removeSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
}
/**
 * Does nothing when no view has focus, since the focused view supplies the window token.
 */
fun Activity.closeSoftwareKeyboard() {
    val view = currentFocus
    if (view != null) {
        val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
fun Activity.isSoftKeyboardShown(): Boolean {
    val contentView = findViewById<View>(android.R.id.content)
    // For example, a 2000 px root and a 1200 px content view give 800 px, which counts as shown if
    // above the threshold dimension.
    val heightDiff = contentView.rootView.height - contentView.height
    return heightDiff > resources.getDimensionPixelSize(R.dimen.activity_ext_soft_input_judge_threshold)
}

fun Activity.doOnSoftKeyboardOpened(callback: () -> Unit) {
    if (isSoftKeyboardShown()) {
        callback()
        return
    }

    addSoftKeyboardStateChangeListener(object :
        OnSoftKeyBoardStateChangeListener(this@doOnSoftKeyboardOpened) {
        override fun onOpened() {
            callback()

            // globalLayoutListenerの登録解除
            this@doOnSoftKeyboardOpened.removeSoftKeyboardStateChangeListener(this)
        }
    })
}

fun Activity.doOnSoftKeyboardClosed(callback: () -> Unit) {
    if (!isSoftKeyboardShown()) {
        callback()
        return
    }

    addSoftKeyboardStateChangeListener(object :
        OnSoftKeyBoardStateChangeListener(this@doOnSoftKeyboardClosed) {
        override fun onClosed() {
            callback()
            // globalLayoutListenerの登録解除
            this@doOnSoftKeyboardClosed.removeSoftKeyboardStateChangeListener(this)
        }
    })
}
