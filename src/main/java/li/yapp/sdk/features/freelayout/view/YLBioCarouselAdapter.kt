/*
 * Wraps YLBioAdapter as a horizontal carousel whose cells take a set fraction of the
 * RecyclerView's width. getItemCount reports 0 until the RecyclerView has a nonzero size, and
 * onAttachedToRecyclerView waits for that size and then calls notifyDataSetChanged so the real
 * count takes effect. When looping, the count becomes Int.MAX_VALUE and getItem folds every
 * position back onto the real cells with a modulo. onBindViewHolder sizes each item from the
 * measured width, waiting for layout first if needed.
 */
package li.yapp.sdk.features.freelayout.view

import android.content.Context
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.freelayout.data.YLBioCell

class YLBioCarouselAdapter(
    context: Context,
    val isLoop: Boolean,
    var alignment: Int
) : YLBioAdapter(context) {

    override fun getItemCount(): Int {
        // Reporting 0 while unmeasured keeps holders from being bound before a width exists to
        // size them from.
        val recyclerView = weakRecyclerView.get() ?: return 0
        if (recyclerView.width == 0 || recyclerView.height == 0) {
            return 0
        }
        // An empty looping carousel has no items; Int.MAX_VALUE would make getItem divide by zero.
        return if (isLoop && super@YLBioCarouselAdapter.getItemCount() > 0) {
            Int.MAX_VALUE
        } else {
            super@YLBioCarouselAdapter.getItemCount()
        }
    }

    /**
     * Bypasses both the size check and the loop, so it gives the plain cell count even before
     * layout.
     */
    val realItemCount: Int
        get() = super.getItemCount()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        if (recyclerView.width == 0 || recyclerView.height == 0) {
            // Fires only once: it removes itself after the first layout with a nonzero size.
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (recyclerView.width > 0 && recyclerView.height > 0) {
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        notifyDataSetChanged()
                    }
                }
            }
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    override fun getItem(position: Int): YLBioCell {
        // Example: with 3 real cells, adapter position 7 maps to 7 % 3 = 1.
        return super.getItem(position % super.getItemCount())
    }

    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int) {
        val cell = getItem(position)
        val recyclerView = weakRecyclerView.get()
        if (recyclerView != null) {
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (recyclerView.width > 0 && recyclerView.height > 0) {
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        if (holder.itemView.layoutParams == null) {
                            // Example: a 1000 px RecyclerView and widthFraction 0.8 give an 800 px
                            // item that fills the height.
                            val width = (recyclerView.width.toFloat() * cell.widthFraction).toInt()
                            holder.itemView.layoutParams =
                                RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                        } else {
                            holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
                                width = (recyclerView.width.toFloat() * cell.widthFraction).toInt()
                                height = ViewGroup.LayoutParams.MATCH_PARENT
                            }
                        }
                    }
                }
            }
            // Sizes the item right away when measured, otherwise defers it; setData below runs
            // either way.
            if (recyclerView.width > 0 && recyclerView.height > 0) {
                listener.onGlobalLayout()
            } else {
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        }
        holder.setData(cell, alignment)
    }

    companion object
}
