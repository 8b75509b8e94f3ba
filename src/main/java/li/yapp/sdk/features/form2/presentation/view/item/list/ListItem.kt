/*
 * Builds one full-width row with 16 dp padding: the input's title in TITLE_COLOR above its
 * displayed answer. A tap goes to a MultiClickListener made from this item and the input.
 */
package li.yapp.sdk.features.form2.presentation.view.item.list

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.MultiClickListener
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.Form2Item

/** A row of the list and confirm screen: an input's title and answer; a tap opens the input */
class ListItem(val componentInfo: InputComponentInfo, val listener: Listener) : Form2Item {

    interface Listener {
        fun moveToInput(componentInfo: InputComponentInfo)
    }

    override fun createView(parent: ViewGroup) = LinearLayout(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
        val padding = (resources.displayMetrics.density * 16).toInt()
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply {
            text = componentInfo.title
            setTextColor(TITLE_COLOR)
        })
        addView(TextView(context).apply {
            // An empty answer shows the no-answer string instead of a blank line.
            text = componentInfo.displayText().ifEmpty { context.getString(R.string.form2_no_answer) }
        })
        setOnClickListener(MultiClickListener(this@ListItem, componentInfo))
    }

    companion object {
        /**
         * toInt keeps the 32 bits of this Long literal as an Int color.
         */
        private const val TITLE_COLOR = 0xFF888888.toInt()
    }
}
