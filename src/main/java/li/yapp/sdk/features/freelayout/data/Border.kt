/*
 * Reads a cell's border widths and color from a bio entry, defaulting to a zero-width transparent
 * border.
 */
package li.yapp.sdk.features.freelayout.data

import android.graphics.Color
import android.graphics.Rect
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class Border(
        val width : Rect = Rect(),
        val color : Int = Color.TRANSPARENT
) {
    companion object {
        fun create(entry: YLBioJSON.Entry): Border {
            // Widths need at least four values, taken as left, top, right and bottom; a shorter or
            // missing list gives zero on every side.
            return Border(
                    width = entry.categoryAppearance?.border_width?.takeIf { it.size >= 4 }
                            ?.let { Rect(it[0], it[1], it[2], it[3]) } ?: Rect(),
                    color = entry.categoryAppearance?.border_color ?: Color.TRANSPARENT
            )
        }
    }
}
