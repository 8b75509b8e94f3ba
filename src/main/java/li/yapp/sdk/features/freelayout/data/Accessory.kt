/*
 * Builds the accessory shown beside a free-layout cell from a bio entry. create reads the entry's
 * image link and accessory appearance, and turns the font sizes into pixels with the given display
 * metrics. The image height follows the text size whenever a title exists. The hasBackground and
 * visibility flags are fixed at construction from the text and the image URL.
 */
package li.yapp.sdk.features.freelayout.data

import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class Accessory(
        val imageUrl : String = "",
        val imageHeight : Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        val imageRatio : Float = 1f,
        val imageFilterColor : Int = Color.TRANSPARENT,
        val text : Text = Text(size = 13f, color = Color.TRANSPARENT)
) {
    companion object {
        fun create (metrics : DisplayMetrics, entry : YLBioJSON.Entry) : Accessory {
            val imageLink : YLLink = entry.findImageLink() ?: YLLink()
            val title : String = imageLink._title ?: ""
            val url : String = imageLink._href ?: ""
            // With no title the image keeps wrap-content; otherwise its height is the font size
            // plus a 10dp margin, in pixels, so 13 + 10 at density 2 gives 46.
            val imageHeight : Int = if (title.isEmpty()) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                val defaultFontSize : Float = 13f
                val textSize : Float = entry.categoryAppearance?.accessorytext_font_size ?: defaultFontSize
                val textMargin : Float = 10f
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        textSize + textMargin,
                        metrics
                ).toInt()
            }
            // Half the screen density, so density 3 gives 1.5.
            val imageRatio = metrics.density / 2
            return Accessory(
                    imageUrl = url,
                    imageHeight = imageHeight,
                    imageRatio = imageRatio,
                    imageFilterColor = entry.categoryAppearance?.accessorytext_color ?: Color.BLACK,
                    text = Text(
                            string = title,
                            size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                                    entry.categoryAppearance?.accessorytext_font_size ?: 13f, metrics),
                            color = entry.categoryAppearance?.accessorytext_color ?: Color.BLACK,
                            gravity = entry.categoryAppearance?.accessorytext_align
                                    ?: (Gravity.START or Gravity.CENTER_VERTICAL)
                    )
            )
        }
    }

    /**
     * True only when the accessory has title text.
     */
    val hasBackground : Boolean = text.string.isNotEmpty()
    /**
     * Hidden only when the text is empty and there is no image URL, because Text is GONE for an
     * empty string.
     */
    val visibility : Int = if (text.visibility != View.VISIBLE && imageUrl.isEmpty()) View.GONE else View.VISIBLE
}
