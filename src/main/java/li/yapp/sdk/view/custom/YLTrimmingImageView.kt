/*
 * CENTER_CROP is set after the superclass constructor, so it overrides any scale type given in the
 * layout XML.
 */
package li.yapp.sdk.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Shows a picture cropped to the frame's size, centred. */
class YLTrimmingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        scaleType = ScaleType.CENTER_CROP
    }

    /** Sizes the view to [width] x [height] pixels. */
    fun setSize(width: Int, height: Int) {
        // A view without layout params keeps its size; otherwise the edited params are assigned
        // back so that the view lays out again.
        layoutParams?.apply {
            this.width = width
            this.height = height
        }?.let { layoutParams = it }
    }
}
