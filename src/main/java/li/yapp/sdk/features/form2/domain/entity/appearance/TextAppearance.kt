/*
 * A text style with its size in px, colour, weight and alignment; each enum carries the matching
 * Android constant for views.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.graphics.Typeface
import android.view.View
import androidx.annotation.ColorInt

/** size in px */
data class TextAppearance(
    val size: Float,
    @ColorInt val color: Int,
    val weight: Weight = Weight.NORMAL,
    val align: Align = Align.LEFT,
) {
    enum class Weight(val viewStyle: Int) { NORMAL(Typeface.NORMAL), BOLD(Typeface.BOLD) }

    enum class Align(val viewTextAlign: Int) {
        /**
         * Start and end follow the text direction, so LEFT is right-aligned for right-to-left
         * text.
         */
        LEFT(View.TEXT_ALIGNMENT_TEXT_START),
        CENTER(View.TEXT_ALIGNMENT_CENTER),
        RIGHT(View.TEXT_ALIGNMENT_TEXT_END),
    }
}
