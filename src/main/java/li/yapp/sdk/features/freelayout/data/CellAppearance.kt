/*
 * Collects a cell's background color, padding, margin, corner radius and elevation from a bio
 * entry's appearance, falling back to transparent and zero values when no appearance is set.
 */
package li.yapp.sdk.features.freelayout.data

import android.graphics.Color
import android.graphics.Rect
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class CellAppearance(
        val backgroundColor : Int = Color.TRANSPARENT,
        val padding : Rect = Rect(),
        val margin : Rect = Rect(),
        val cornerRadius : Float = 0f,
        val elevation : Int = 0
) {
    companion object {
        fun create(entry: YLBioJSON.Entry): CellAppearance {
            // Padding and margin are read only from lists with at least four values, in the order
            // left, top, right and bottom. The corner radius scales the raw value by 0.005, so 40
            // becomes 0.2.
            return CellAppearance(
                    backgroundColor = entry.categoryAppearance?.background_color ?: Color.TRANSPARENT,
                    padding = entry.categoryAppearance?.padding?.takeIf { it.size >= 4 }
                            ?.let { Rect(it[0], it[1], it[2], it[3]) } ?: Rect(),
                    margin = entry.categoryAppearance?.margin?.takeIf { it.size >= 4 }
                            ?.let { Rect(it[0], it[1], it[2], it[3]) } ?: Rect(),
                    cornerRadius = entry.categoryAppearance?.let { it.cell_corner_radius / 100f * 0.5f } ?: 0f,
                    elevation = entry.categoryAppearance?.cell_elevation ?: 0
            )
        }
    }
}
