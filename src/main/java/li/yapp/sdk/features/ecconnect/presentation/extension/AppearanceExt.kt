/*
 * Copies appearance values onto views. Colours are set as ARGB ints, sizes are converted from sp
 * or dp through TypedValue with the view's display metrics, and visibility flags map to VISIBLE or
 * GONE, so hidden views take no space.
 */
package li.yapp.sdk.features.ecconnect.presentation.extension

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ContainerAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.EditTextAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ImageAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.TextAppearance

/** Applies a text appearance; active picks the active colour, style and size. */
internal fun TextView.applyAppearance(appearance: TextAppearance, active: Boolean = false) = with(appearance) {
    setTextColor(if (active) activeFontColor else fontColor)
    // With a null typeface the default family is used with this style int, so 0 to 3 give normal,
    // bold, italic and bold italic.
    setTypeface(null, if (active) activeFontStyleType else fontStyleType)
    setTextSize(TypedValue.COMPLEX_UNIT_SP, (if (active) activeFontSize else fontSize).toFloat())
    isAllCaps = isAllCapsMode
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

internal fun TextView.applyAppearance(appearance: EditTextAppearance) {
    // The text is styled first, with active false; the flat background colour then replaces any
    // background drawable.
    applyAppearance(appearance.text)
    setHintTextColor(appearance.placeholderColor)
    setBackgroundColor(appearance.backgroundColor)
}

internal fun View.applyAppearance(appearance: ContainerAppearance) {
    // Builds a new filled rectangle on each call, with a stroke that is borderWidth pixels wide.
    background = GradientDrawable().apply {
        setColor(appearance.backgroundColor)
        setStroke(appearance.borderWidth, appearance.borderColor)
    }
}

internal fun ImageView.applyAppearance(appearance: ImageAppearance) {
    imageTintList = ColorStateList.valueOf(appearance.color)
    visibility = if (appearance.isVisible) View.VISIBLE else View.GONE
}

/**
 * For example, 8 dp at density 2.0 gives 16 pixels; toInt truncates, so 1 dp at 1.5 gives 1.
 */
internal fun Int.dpToPx(view: View) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), view.resources.displayMetrics).toInt()
