/*
 * Applies colours from the app's design settings to screen backgrounds, content tabs, collection
 * cells and list cells. Each helper looks up one key through the application and sets that colour
 * only when a value comes back. A missing application or a null colour therefore leaves the view's
 * own styling untouched.
 */
package li.yapp.sdk.view

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import li.yapp.sdk.application.YLApplication

/** Styles the views of list screens by the app's design settings (YLApplication.getColor). */
object YLCustomView {
    /**
     * Returns null when there is no application or when getColor gives null for the key; every
     * caller then does nothing.
     */
    private fun color(key: String): Int? = YLApplication.getApplication()?.getColor(key)

    /** The screen's background. */
    @JvmStatic
    fun customFragmentView(fragment: Fragment, view: View) {
        color("view-background-color")?.let { view.setBackgroundColor(it) }
    }

    /** A content tab [width] pixels wide; [isLast] is the rightmost one. */
    @JvmStatic
    fun customContentTab(activity: Activity, button: Button, width: Int, isLast: Boolean) {
        // The width is set even when no text colour is configured.
        button.width = width
        color("contenttab-text-color")?.let { button.setTextColor(it) }
    }

    @JvmStatic
    fun customCollectionView(activity: Activity, imageViews: Array<ImageView>) {
        // One colour is applied to every image view in the array; an empty array does nothing.
        color("collectionviewcell-background-color")?.let { c -> imageViews.forEach { it.setBackgroundColor(c) } }
    }

    @JvmStatic
    fun customCollectionView(activity: Activity, view: View) {
        color("collectionviewcell-background-color")?.let { view.setBackgroundColor(it) }
    }

    @JvmStatic
    fun customListViewCell(activity: Activity, view: View) {
        // Uses the table-cell key, which is separate from the collection-cell key used above.
        color("tableviewcell-background-color")?.let { view.setBackgroundColor(it) }
    }

    @JvmStatic
    fun customListViewCellText(activity: Activity, textView: TextView) {
        color("tableviewcell-text-color")?.let { textView.setTextColor(it) }
    }
}
