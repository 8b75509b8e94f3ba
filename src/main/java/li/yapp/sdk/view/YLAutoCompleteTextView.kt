/*
 * Overriding enoughToFilter to always return true removes the minimum number of typed characters,
 * so the dropdown filters and shows from an empty field.
 */
package li.yapp.sdk.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/** A search field whose suggestions (the search history) show even before anything is typed. */
class YLAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle,
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {
    override fun enoughToFilter(): Boolean = true
}
