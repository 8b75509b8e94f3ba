/*
 * Wraps an edit text's focus listener so that the original runs first and each focus change then
 * schedules a keyboard request on the view's message queue.
 */
package listeners

import android.view.View
import android.widget.EditText
import li.yapp.sdk.view.binding.FocusKeyboardRequest
import li.yapp.sdk.view.binding.pendingKeyboardRequest

/**
 * Passes focus changes on to the listener it wraps, then queues showing the keyboard on focus or
 * hiding it on focus loss; only the latest queued request acts.
 */
class KeyboardFocusChangeListener(
    private val editText: EditText,
    private val wrapped: View.OnFocusChangeListener?,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        wrapped?.onFocusChange(v, hasFocus)
        val request = FocusKeyboardRequest(hasFocus, editText)
        // Recorded before posting, so by the time the post runs a later focus change may already
        // have replaced it.
        pendingKeyboardRequest = request
        editText.post(request)
    }
}
