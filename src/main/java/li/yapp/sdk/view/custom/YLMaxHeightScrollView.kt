/*
 * On every measure pass, the parent's height spec is replaced by maxHeightSpec(heightMeasureSpec,
 * maxHeight) before ScrollView measures. Changing maxHeight requests a new layout, so the new
 * limit applies at once.
 */
package li.yapp.sdk.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import li.yapp.sdk.view.maxHeightSpec

/** A ScrollView no taller than [maxHeight] pixels (0: no limit); longer content scrolls. */
class YLMaxHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScrollView(context, attrs, defStyleAttr) {
    var maxHeight = 0
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, maxHeightSpec(heightMeasureSpec, maxHeight))
    }
}
