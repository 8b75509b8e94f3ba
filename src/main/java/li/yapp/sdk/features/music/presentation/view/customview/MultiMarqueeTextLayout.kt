/*
 * Inflates its TextView once and sets it up for endless marquee in init. The text property reads
 * from and writes to that view.
 */
package li.yapp.sdk.features.music.presentation.view.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import li.yapp.sdk.databinding.TextviewMultiMarqueeBinding

/**
 * One line of text that scrolls when it does not fit. Each one keeps itself selected, so several
 * on screen (title and artist of the bar and of the player) scroll at once.
 */
class MultiMarqueeTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot set to true, so the TextView becomes this layout's only child.
     */
    val binding = TextviewMultiMarqueeBinding.inflate(LayoutInflater.from(context), this, true)

    var text: CharSequence?
        get() = binding.textView.text
        set(value) {
            // Comparison is by content and tolerates null, so setting the same text again leaves
            // the view untouched.
            if (!TextUtils.equals(value, binding.textView.text)) binding.textView.text = value
        }

    init {
        binding.textView.apply {
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.MARQUEE
            // -1 repeats the marquee indefinitely.
            marqueeRepeatLimit = -1
            // A marquee scrolls only when selected or focused, and selection does not need focus.
            isSelected = true
        }
    }
}
