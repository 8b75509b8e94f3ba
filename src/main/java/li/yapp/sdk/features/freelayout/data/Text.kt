/*
 * Holds one text run's content, pixel size, color and gravity. The two factories read the entry's
 * title or summary, each with its own appearance settings, and visibility is derived once from
 * whether the string is empty.
 */
package li.yapp.sdk.features.freelayout.data

import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class Text(
        val string : String = "",
        val size : Float,
        val color : Int = Color.BLACK,
        val gravity : Int = Gravity.START or Gravity.CENTER_VERTICAL
) {
    companion object {
        fun createAsTitle(metrics: DisplayMetrics, entry: YLBioJSON.Entry): Text {
            // Title size defaults to 15sp and is converted to pixels, so 15sp at a scale of 2
            // gives 30.
            return Text(
                    string = entry.title ?: "",
                    size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, entry.categoryAppearance?.text_font_size
                            ?: 15f, metrics),
                    color = entry.categoryAppearance?.text_color ?: Color.BLACK,
                    gravity = entry.categoryAppearance?.text_gravity ?: (Gravity.START or Gravity.CENTER_VERTICAL)
            )
        }

        fun createAsBody(metrics: DisplayMetrics, entry: YLBioJSON.Entry): Text {
            // Body text uses the summary, with a 13sp default size.
            return Text(
                    string = entry.summary ?: "",
                    size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, entry.categoryAppearance?.detailtext_font_size
                            ?: 13f, metrics),
                    color = entry.categoryAppearance?.detailtext_color ?: Color.BLACK,
                    gravity = entry.categoryAppearance?.detailtext_gravity ?: (Gravity.START or Gravity.CENTER_VERTICAL)
            )
        }
    }

    /**
     * Empty strings are GONE, which also lets Accessory hide itself when it has neither a title
     * nor an image.
     */
    val visibility : Int = if (string.isEmpty()) View.GONE else View.VISIBLE
}
