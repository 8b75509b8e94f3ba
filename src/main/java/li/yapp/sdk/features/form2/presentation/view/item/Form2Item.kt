/*
 * Defines a form row as something that builds its own view, and an adapter that shows a list of
 * such rows. Each row builds its view once and keeps it updated itself, so binding does nothing.
 */
package li.yapp.sdk.features.form2.presentation.view.item

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** One row of a form's lists: it builds its view and keeps it bound */
interface Form2Item {
    fun createView(parent: ViewGroup): View
}

/** Gives each item a view of its own (the view type is the position): a form's lists are short */
open class Form2ItemAdapter(private val items: List<Form2Item>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    /**
     * With the position as view type no two rows share a recycled view, e.g. five items give five
     * view types.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(items[viewType].createView(parent)) {}

    /**
     * Nothing to bind: each view was built for its own item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
