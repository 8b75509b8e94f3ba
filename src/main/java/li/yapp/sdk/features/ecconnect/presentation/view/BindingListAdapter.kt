/*
 * RecyclerView adapter that takes row creation and row filling as two functions, so one class
 * serves any item type and binding.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list of items, each shown by a binding that bind fills. */
class BindingListAdapter<T, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup) -> B,
    private val bind: (B, T) -> Unit,
) : RecyclerView.Adapter<BindingListAdapter.Holder<B>>() {
    var items: List<T> = emptyList()
        set(value) {
            // Every assignment rebinds all rows without diffing, so the list changes only by
            // assigning a new one.
            field = value
            notifyDataSetChanged()
        }

    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) {
        // For data-binding rows, pending bindings run at once, so the row shows the new item
        // before it is drawn.
        bind(holder.binding, items[position])
        (holder.binding as? ViewDataBinding)?.executePendingBindings()
    }
}
