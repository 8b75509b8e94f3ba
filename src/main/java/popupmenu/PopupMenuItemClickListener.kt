/*
 * Ties one popup row to the navigation bar button at the same index, looked up at click time.
 */
package popupmenu

import android.view.View
import android.widget.PopupWindow
import li.yapp.sdk.view.YLNavigationBar

/** A row of the navigation bar's popup menu: closes the menu and runs the [index]th button. */
internal class PopupMenuItemClickListener(
    private val navigationBar: YLNavigationBar,
    private val index: Int,
    private val popupWindow: PopupWindow,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The menu is dismissed first; a button without a listener only closes the menu.
        popupWindow.dismiss()
        navigationBar.popupMenuButtons[index].onClickListener?.onClick(view)
    }
}
