/*
 * Turns an input's error messages into one styled text for its error line.
 */
package li.yapp.sdk.features.form2.presentation.extension

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance

/** The messages one to a line, in the error colour and size; empty for no messages */
fun ErrorAppearance.decorateErrorMessages(context: Context, messages: List<String>): CharSequence {
    // No messages gives a plain empty text with no spans.
    if (messages.isEmpty()) return ""
    return SpannableString(messages.joinToString("\n")).apply {
        // Both spans cover the whole joined text, newlines included, so every line gets the same
        // colour and size.
        setSpan(ForegroundColorSpan(text.color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // AbsoluteSizeSpan takes pixels, and the size is cut to an Int, so 13.7 becomes 13.
        setSpan(AbsoluteSizeSpan(text.size.toInt()), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
