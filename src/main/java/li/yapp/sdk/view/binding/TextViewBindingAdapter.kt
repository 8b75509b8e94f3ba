/*
 * Data-binding adapters that set a TextView's colour for each state, its typeface style, and
 * whether it shows when it has no text.
 */
package li.yapp.sdk.view.binding

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.BindingAdapter

/** Without a pressed or disabled colour the text has one colour for every state. */
@BindingAdapter(value = ["textColor", "pressedTextColor", "disabledTextColor"], requireAll = false)
fun TextView.setTextColor(color: Int, pressedColor: Int?, disabledColor: Int?) {
    if (pressedColor == null && disabledColor == null) {
        setTextColor(color)
        return
    }
    // States are tried in order, so disabled wins over pressed and the empty set catches the rest.
    // For example, giving only pressedColor yields disabled = color, pressed = pressedColor and
    // default = color.
    setTextColor(
        ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(),
            ),
            intArrayOf(disabledColor ?: color, pressedColor ?: color, color),
        )
    )
}

@BindingAdapter("typeFace")
fun TextView.setTypeFace(style: Int) {
    setTypeface(null, style)
}

/** The view is gone while it has no text, now and after every text change. */
@BindingAdapter("goneIfEmpty")
fun TextView.setGoneIfEmpty(enabled: Boolean) {
    if (!enabled) return
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    // Each call with true adds a further watcher; a call with false adds none and leaves the
    // visibility as it was.
    doAfterTextChanged { visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE }
}
