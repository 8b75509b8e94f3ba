/*
 * Binds a bio cell to the data-binding layout its holder was inflated with, choosing the branch by
 * binding class. Divided cells also get their image loaded with Glide, carousels get a new
 * horizontal inner list, and search bars get history suggestions from the local database. A
 * non-zero alignment rewrites the vertical gravity of the root's children. Pending bindings are
 * flushed at the end so the views are up to date before they are drawn.
 */
package li.yapp.sdk.features.freelayout.view

import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.R
import li.yapp.sdk.core.data.db.OrmaDatabase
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
import li.yapp.sdk.repository.fragment.YLSearchBarHistoryLocalDataSource

/** Holds one bio cell's binding. */
class YLBioViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /** Binds [cell]; [alignment] is the vertical gravity of a carousel card, 0 for none. */
    fun setData(cell: YLBioCell, alignment: Int) {
        // The cell casts rely on the adapter pairing layouts and cells by the same view type; a
        // mismatch throws ClassCastException.
        when (val b = binding) {
            is CellBioPrDividedBinding -> b.setCell(cell as YLBioPrDividedCell).also { loadImage(b.backgroundImageOnce, cell) }
            is CellBioDividedBinding -> b.setCell(cell as YLBioDividedCell).also { loadImage(b.backgroundImageOnce, cell) }
            is CellBioNormalBinding -> b.setCell(cell as YLBioNormalCell)
            is CellBioCarouselBinding -> {
                cell as YLBioCarouselCell
                b.setCell(cell)
                b.root.setBackgroundColor(cell.backgroundColor)
                // A new layout manager and adapter on every bind, so nothing from a carousel this
                // holder showed before carries over.
                b.carousel.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                // The inner adapter gets isLoop and alignment at construction, and its cells are
                // assigned afterwards.
                b.carousel.adapter = YLBioCarouselAdapter(itemView.context, cell.isLoop, cell.alignment).also { it.cells = cell.cells }
            }
            is CellBioSearchBarBinding -> {
                b.setCell(cell as YLBioSearchBarCell)
                // The suggestions arrive asynchronously, after this method has returned.
                loadHistories(b, cell)
            }
        }
        // 0 means the gravity is left alone.
        if (alignment != 0) {
            (binding.root as? FrameLayout)?.let { root ->
                for (i in 0 until root.childCount) {
                    val lp = root.getChildAt(i).layoutParams as? FrameLayout.LayoutParams ?: continue
                    // Keeps the horizontal bits and replaces the vertical ones; for example, START
                    // or TOP combined with CENTER_VERTICAL becomes START or CENTER_VERTICAL.
                    lp.gravity = (lp.gravity and Gravity.HORIZONTAL_GRAVITY_MASK) or alignment
                }
            }
        }
        // Applies the variables set above at once instead of on the next frame, so a recycled view
        // does not briefly show the previous cell.
        binding.executePendingBindings()
    }

    /** The image column of a divided cell. */
    private fun loadImage(view: ImageView, cell: YLBioCell) {
        // A missing or empty URL clears the view, so a recycled holder does not keep the previous
        // cell's image.
        val url = cell.entry.getContentImageUrl()
        if (url.isNullOrEmpty()) view.setImageDrawable(null) else Glide.with(view).load(url).into(view)
    }

    /** Offers the keywords searched before on this page, newest first. */
    private fun loadHistories(b: CellBioSearchBarBinding, cell: YLBioSearchBarCell) {
        val context = itemView.context
        // Histories are looked up by the cell's search URL, so each search target has its own
        // list.
        YLSearchBarHistoryLocalDataSource(OrmaDatabase.builder(context).build()).getHistories(cell.searchUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ histories ->
                b.search.setAdapter(ArrayAdapter(context, R.layout.cell_bio_search_bar_history, R.id.keyword,
                    histories.map { it.keyword }.reversed()))
            }, { b.search.setAdapter(null) })
    }
}
