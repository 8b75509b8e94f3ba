/*
 * Binds the coupon list's rows. When a Holder is bound, it observes its cell's LiveData with the
 * fragment's lifecycle owner and writes each value into a view. Every observer is recorded, so
 * unbind can remove them when the holder is recycled or bound to another cell. Without that, an
 * old cell would keep writing into a reused row. Taps go back to the fragment through
 * onFavoriteClick, or through onClick with true for the registration notice.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.view.binding.loadImage

/** The cells of the coupon list; each view follows its cell's LiveData while it shows the cell. */
class YLCouponAdapter(
    private val owner: LifecycleOwner,
    private val onClick: (YLCouponCell, Boolean) -> Unit,
    private val onFavoriteClick: (YLCouponCell) -> Unit,
) : RecyclerView.Adapter<YLCouponAdapter.Holder>() {
    /**
     * Replacing the list rebinds every row, since no item-level change notices are sent.
     */
    var cells: List<YLCouponCell> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = cells.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.cell_coupon, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(cells[position])

    /**
     * Stops the observers of a row that leaves the screen, so a cell's later changes no longer
     * reach it.
     */
    override fun onViewRecycled(holder: Holder) = holder.unbind()

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        // Each LiveData paired with the observer this holder added to it, kept for unbind.
        private val observed = ArrayList<Pair<LiveData<*>, Observer<*>>>()

        // Throws when the layout lacks the id, instead of returning null.
        private fun <T : View> find(id: Int): T = ViewCompat.requireViewById(itemView, id)

        private fun <T> follow(data: LiveData<T>, set: (T) -> Unit) {
            // Nulls are skipped, so a LiveData with no value yet, or one set to null, leaves the
            // view as it was.
            val observer = Observer<T> { if (it != null) set(it) }
            data.observe(owner, observer)
            observed.add(data to observer)
        }

        // Makes one TextView follow a text LiveData and, when given, a visibility LiveData and a
        // colour LiveData.
        private fun text(id: Int, data: LiveData<String>, visibility: LiveData<Int>? = null, color: LiveData<Int>? = null) {
            val view = find<TextView>(id)
            follow(data) { view.text = it }
            visibility?.let { follow(it) { v -> view.visibility = v } }
            color?.let { follow(it) { c -> view.setTextColor(c) } }
        }

        fun bind(cell: YLCouponCell) {
            // onBindViewHolder can run again on a holder without onViewRecycled, for example after
            // notifyDataSetChanged. The previous cell's observers are therefore removed first.
            unbind()
            val config = cell.designConfig
            val image = find<ImageView>(R.id.coupon_image)
            follow(cell.imageUrl) { image.loadImage(it) }
            follow(cell.imageVisibility) { image.visibility = it }
            val textOnlyImage = find<ImageView>(R.id.coupon_text_only_image)
            follow(cell.textOnlyImageId) { textOnlyImage.setImageResource(it) }
            follow(cell.textOnlyImageVisibility) { textOnlyImage.visibility = it }
            text(R.id.coupon_title, cell.title, cell.titleVisibility, config.titleColor)
            // The same title also goes into the text-only layout, which is shown or hidden
            // together with the text-only image.
            text(R.id.coupon_text_only_title, cell.title, cell.textOnlyImageVisibility, config.titleNoImageColor)
            follow(config.titleBackgroundColor) { textOnlyImage.setBackgroundColor(it) }
            val favorite = find<ImageView>(R.id.coupon_favorite)
            follow(cell.favoriteVisibility) { favorite.visibility = it }
            follow(cell.isFavorite) {
                favorite.isSelected = it
                favorite.loadImage(if (it) cell.favoriteImageSelected else cell.favoriteImageUnselected)
            }
            favorite.setOnClickListener { onFavoriteClick(cell) }
            text(R.id.coupon_expiration_label, cell.expirationDateLabel, color = config.expirationLabelColor)
            follow(config.expirationBackgroundColor) { find<View>(R.id.coupon_expiration_label).setBackgroundColor(it) }
            text(R.id.coupon_expiration_date, cell.expirationDate, color = config.expirationDateColor)
            val mask = find<View>(R.id.coupon_mask)
            follow(cell.maskVisibility) { mask.visibility = it }
            follow(config.maskColor) { mask.setBackgroundColor(it) }
            text(R.id.coupon_used_label, cell.usedLabelText, cell.usedVisibility, config.usedLabelColor)
            text(R.id.coupon_used_date, cell.usedDate, cell.usedVisibility, config.usedDateColor)
            val registration = find<TextView>(R.id.coupon_registration)
            // Set once, not observed: this is the first link's title, or null when the cell has no
            // links.
            registration.text = cell.links.firstOrNull()?._title
            follow(cell.registrationVisibility) { registration.visibility = it }
            follow(config.registrationBackgroundColor) { registration.setBackgroundColor(it) }
            follow(config.registrationLinkColor) { registration.setTextColor(it) }
            registration.setOnClickListener { onClick(cell, true) }
            itemView.setOnClickListener { onClick(cell, false) }
        }

        @Suppress("UNCHECKED_CAST")
        fun unbind() {
            // The pairs are stored with star types, so they are cast back to one type for
            // removeObserver.
            observed.forEach { (data, observer) -> (data as LiveData<Any?>).removeObserver(observer as Observer<Any?>) }
            observed.clear()
        }
    }
}
