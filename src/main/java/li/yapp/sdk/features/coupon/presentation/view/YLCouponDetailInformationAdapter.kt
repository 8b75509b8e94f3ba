/*
 * Shows a coupon's information rows as a fixed list. Each row sets its title and text TextViews
 * from one YLCouponDetailInformationCell, with colour and visibility included.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell

/** The information rows under a coupon's detail. */
class YLCouponDetailInformationAdapter(private val cells: List<YLCouponDetailInformationCell>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is fixed at construction, so new rows need a new adapter.
     */
    override fun getItemCount() = cells.size

    /**
     * ViewHolder is abstract, so an empty anonymous subclass holds the inflated row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_coupon_detail_information, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = cells[position]
        set(ViewCompat.requireViewById(holder.itemView, R.id.information_title), cell.title, cell.titleColor, cell.titleVisibility)
        set(ViewCompat.requireViewById(holder.itemView, R.id.information_text), cell.text, cell.textColor, cell.textVisibility)
    }

    /**
     * All three values are set on every bind, so a reused row keeps nothing from its last cell.
     */
    private fun set(view: TextView, text: String, color: Int, visibility: Int) {
        view.text = text
        view.setTextColor(color)
        view.visibility = visibility
    }
}
