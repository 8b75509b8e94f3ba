/*
 * Builds the view for a component that is not an input. An image gets full width at the
 * component's height, scaled to fit; a text gets 16 dp padding at top and sides. Any other
 * component gets an empty padded TextView.
 */
package li.yapp.sdk.features.form2.presentation.view.item

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.binding.applyTextAppearance
import li.yapp.sdk.view.binding.loadImage

/** A text or an image of a page, which the user reads only */
class DisplayComponentItem(private val componentInfo: ComponentInfo) : Form2Item {

    override fun createView(parent: ViewGroup) = when (componentInfo) {
        is ImageComponentInfo -> ImageView(parent.context).apply {
            // Full width, with the component's height used as the row height.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, componentInfo.height)
            scaleType = ImageView.ScaleType.FIT_CENTER
            loadImage(componentInfo.url)
        }
        else -> TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = (resources.displayMetrics.density * 16).toInt()
            // No bottom padding, so the space between consecutive texts comes only from the top
            // padding.
            setPadding(padding, padding, padding, 0)
            (componentInfo as? TextComponentInfo)?.let {
                text = it.text
                applyTextAppearance(it.appearance)
            }
        }
    }
}
