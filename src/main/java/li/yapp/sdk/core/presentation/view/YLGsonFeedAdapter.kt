/*
 * Base ListView adapter that keeps a list of entries and the activity's LayoutInflater for
 * subclasses to build rows with; count, item and id all come from that list.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.view.LayoutInflater
import android.widget.BaseAdapter

/** A ListView adapter over the entries of a feed; subclasses build the rows. */
abstract class YLGsonFeedAdapter<E>(@JvmField val activity: Activity) : BaseAdapter() {
    @JvmField
    val inflater: LayoutInflater = LayoutInflater.from(activity)

    @JvmField
    var listItems: List<E> = emptyList()

    fun getListItems(): List<E> = listItems

    fun setListItems(items: List<E>?) {
        // A null list becomes empty; this does not notify the ListView, so a redraw needs
        // notifyDataSetChanged.
        listItems = items ?: emptyList()
    }

    override fun getCount(): Int = listItems.size

    /** The entry at [position], null past the end. */
    override fun getItem(position: Int): E? = listItems.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()
}
