/*
 * Handles taps on navigation bar buttons, with the action chosen by kind. Kind 0 opens a popup
 * menu built from the bar's popup buttons, kind 1 launches a barcode screen when an intent is
 * available, and any other kind finishes the bar's activity.
 */
package view.navigationbar.listeners

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.support.YLRakutenPointCard
import li.yapp.sdk.view.YLNavigationBar
import li.yapp.sdk.view.binding.loadImage
import popupmenu.PopupMenuItemClickListener

internal class NavigationBarClickListener(
    private val navigationBar: YLNavigationBar,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(kind) {
            0 -> {
                val xoffset = navigationBar.activity.resources.getDimensionPixelSize(R.dimen.navigation_bar_icon_margin)
                // This is negative, so the popup is lifted above its usual place below the anchor
                // by one icon container plus one margin; with a 40px container and an 8px margin,
                // yoffset is -48.
                val yoffset = -(navigationBar.activity.resources.getDimensionPixelSize(R.dimen.navigation_bar_icon_container_size) + navigationBar.activity.resources.getDimensionPixelSize(R.dimen.navigation_bar_icon_margin))
                // Outside touches and focus let the popup be dismissed by tapping elsewhere or
                // pressing back, and the transparent background keeps the layout's own look.
                val popupWindow = PopupWindow(navigationBar.activity).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    isTouchable = true
                    isOutsideTouchable = true
                    isFocusable = true
                }

                // The view is inflated without a parent because the popup window, not a view tree,
                // hosts it.
                val popupView = LayoutInflater.from(navigationBar.activity).inflate(R.layout.popup_menu, null) as RelativeLayout
                val popupMenuContainer = popupView.findViewById<LinearLayout>(R.id.popup_container)
                popupWindow.contentView = popupView

                // One cell is built per popup button, in list order, and the index passed to the
                // click listener ties each cell to its button.
                for ((i, data) in navigationBar.popupMenuButtons.withIndex()) {
                    val popupMenuCellView = LayoutInflater.from(navigationBar.activity).inflate(R.layout.cell_popup_menu, popupMenuContainer, false) as LinearLayout
                    popupMenuCellView.setOnClickListener(PopupMenuItemClickListener(navigationBar, i, popupWindow))

                    (data as? YLNavigationBar.NavigationBarButtonData)?.let {
                        val image = popupMenuCellView.findViewById<ImageView>(R.id.image)
                        val imageId = it.imageId
                        val imageUrl = it.imageUrl

                        // A resource id takes precedence over a URL; with neither, the image keeps
                        // the visibility set in the cell layout.
                        when {
                            imageId != null -> {
                                image.setImageResource(imageId)
                                image.visibility = View.VISIBLE
                            }
                            imageUrl?.isNotEmpty() == true -> {
                                image.loadImage(imageUrl)
                                image.visibility = View.VISIBLE
                            }
                        }
                    }

                    // The title is set for every entry, even one that is not
                    // NavigationBarButtonData and so gets no image.
                    popupMenuCellView.findViewById<TextView>(R.id.title).text = data.title
                    popupMenuContainer.addView(popupMenuCellView)
                }

                popupWindow.showAsDropDown(view, xoffset, yoffset, Gravity.END)
                return
            }
            1 -> {
                // When the intent is null, nothing is started.
                YLRakutenPointCard.newBarcodeIntent(navigationBar.activity)?.let {
                    navigationBar.activity.startActivity(it)
                }
                return
            }
            else -> {
                navigationBar.activity.finish()
                return
            }
        }
    }
}
