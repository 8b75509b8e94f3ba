/*
 * Adapter for the bio list. Each cell class maps to a view type number, which picks a data-binding
 * layout, and YLBioViewHolder does the binding. Assigning cells replaces the whole list and
 * redraws it. Carousel rows hand their inner RecyclerView to onCarouselBound once they are bound.
 */
package li.yapp.sdk.features.freelayout.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.databinding.CellBioCarouselBinding
import li.yapp.sdk.databinding.CellBioDividedBinding
import li.yapp.sdk.databinding.CellBioNormalBinding
import li.yapp.sdk.databinding.CellBioPrDividedBinding
import li.yapp.sdk.databinding.CellBioSearchBarBinding
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioPrDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import java.lang.ref.WeakReference

/** Shows bio cells, one layout per cell class. */
open class YLBioAdapter(val context: Context) : RecyclerView.Adapter<YLBioViewHolder>() {
    /**
     * Weak, so the adapter does not keep the RecyclerView alive; it stays empty until the adapter
     * is attached.
     */
    var weakRecyclerView = WeakReference<RecyclerView>(null)
    var cells: List<YLBioCell> = emptyList()
        set(value) {
            field = value
            // A full refresh: every row is rebound, with no diffing.
            notifyDataSetChanged()
        }

    /** Called when a carousel is bound, e.g. to scroll it by itself. */
    var onCarouselBound: ((RecyclerView, YLBioCarouselCell) -> Unit)? = null

    /**
     * Open so a subclass can map positions differently; the type and bind lookups both go through
     * it.
     */
    open fun getItem(position: Int): YLBioCell = cells[position]

    override fun getItemCount(): Int = cells.size

    /**
     * The subclass has to be tested before its parent: YLBioPrDividedCell is also a
     * YLBioDividedCell, so testing the divided type first would give it the wrong layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is YLBioPrDividedCell -> 1
        is YLBioDividedCell -> 2
        is YLBioCarouselCell -> 3
        is YLBioSearchBarCell -> 4
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLBioViewHolder {
        val inflater = LayoutInflater.from(context)
        // These numbers must match getItemViewType; an unknown type falls back to the normal
        // layout.
        val binding: ViewDataBinding = when (viewType) {
            1 -> CellBioPrDividedBinding.inflate(inflater, parent, false)
            2 -> CellBioDividedBinding.inflate(inflater, parent, false)
            3 -> CellBioCarouselBinding.inflate(inflater, parent, false)
            4 -> CellBioSearchBarBinding.inflate(inflater, parent, false)
            else -> CellBioNormalBinding.inflate(inflater, parent, false)
        }
        return YLBioViewHolder(binding)
    }

    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int) {
        val cell = getItem(position)
        // An alignment of 0 leaves the gravity of the root's children untouched.
        holder.setData(cell, 0)
        // The cast holds because type 3 always inflates the carousel binding, and the callback
        // runs after setData has installed the carousel's layout manager and adapter.
        if (cell is YLBioCarouselCell) onCarouselBound?.invoke((holder.binding as CellBioCarouselBinding).carousel, cell)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        weakRecyclerView = WeakReference(recyclerView)
    }
}
