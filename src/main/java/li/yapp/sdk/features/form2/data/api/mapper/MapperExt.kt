/*
 * Turns form layout JSON appearance values into colours, pixel sizes and the field appearance of
 * inputs. Colours are parsed with Color.parseColor and fall back to a default, sizes are converted
 * from sp and dp with the application's display metrics, and inputAppearance combines these into
 * the normal, focused and error looks of an input.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import android.util.TypedValue
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo

/**
 * ARGB value used for the field border when it is neither focused nor in error.
 */
internal const val BORDER_COLOR = 0xFFCCCCCC.toInt()

/** A missing, empty or malformed colour gives the default */
internal fun String?.toColor(default: Int): Int =
    try {
        // Color.parseColor throws IllegalArgumentException on text it cannot read, such as "#12",
        // and the catch below turns that into the default.
        if (this.isNullOrEmpty()) default else Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        default
    }

/**
 * Scales by the display metrics, so the result depends on the device and on the user's font scale.
 */
internal fun Application.sp(value: Float) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

internal fun Application.dp(value: Float) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

/**
 * A null appearance or a missing colour falls back to the default.
 */
internal fun Form2LayoutJSON.Appearance?.mainColor() = this?.mainColor.toColor(0xFF1E88E5.toInt())

internal fun Form2LayoutJSON.Appearance?.textColor() = this?.textColor.toColor(0xFF333333.toInt())

/** The field look of every input: a grey border, the main colour while focused, the error colour on errors */
internal fun Application.inputAppearance(appearance: Form2LayoutJSON.Appearance?): InputDateComponentInfo.Appearance {
    val errorColor = appearance?.errorColor.toColor(0xFFE53935.toInt())
    // Converted to pixels once and shared by all shapes.
    val radius = dp(4f)
    // Truncated to whole pixels, and the focused border doubles it: on a density-3 screen, 3 px
    // becomes 6 px.
    val border = dp(1f).toInt()
    return InputDateComponentInfo.Appearance(
        title = TextAppearance(sp(13f), appearance.textColor(), TextAppearance.Weight.BOLD),
        text = TextAppearance(sp(16f), appearance.textColor()),
        backgroundShape = BackgroundShapeAppearance(Color.WHITE, radius, border, BORDER_COLOR),
        backgroundTintShape = BackgroundShapeAppearance(Color.WHITE, radius, border * 2, appearance.mainColor()),
        error = ErrorAppearance(
            TextAppearance(sp(12f), errorColor),
            BackgroundShapeAppearance(0xFFFFEBEE.toInt(), radius, border, errorColor),
        ),
    )
}
