/*
 * A Runnable that shows or hides the soft keyboard for an EditText, acting only while it is still
 * the shared pendingKeyboardRequest.
 */
package li.yapp.sdk.view.binding

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.getSystemService

class FocusKeyboardRequest(
    private val showKeyboard: Boolean,
    private val editText: EditText,
) : Runnable {
    override fun run() {
        // A request posted later replaces this one, so this one does nothing.
        if (pendingKeyboardRequest != this) return

        pendingKeyboardRequest = null
        if (showKeyboard) {
            editText.context.getSystemService<InputMethodManager>()?.showSoftInput(
                editText,
                InputMethodManager.SHOW_IMPLICIT,
            )
        } else {
            editText.context.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(
                editText.windowToken,
                0,
            )
        }
    }
}
