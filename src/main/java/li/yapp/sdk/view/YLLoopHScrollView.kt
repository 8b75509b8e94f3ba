package li.yapp.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/** Scrolls the tab bar sideways when its tabs are wider than the screen. */
class YLLoopHScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr)
