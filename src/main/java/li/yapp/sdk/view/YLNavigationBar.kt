/*
 * Drives the bar at the top of a screen: a title, a back button and a row of square image buttons.
 * Callers pass NavigationBarButtonData to setButtons, or tab bar entries to setEntries. The first
 * button goes on the bar; the rest are kept in popupMenuButtons, and a menu icon is added whose
 * NavigationBarClickListener receives this bar. The title lives only in the bound text view, which
 * is where the activities' navigationTitle reads and writes it.
 */
package li.yapp.sdk.view

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.MultiClickListener
import li.yapp.sdk.databinding.NavigationBarBinding
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.support.YLPreviewBar
import li.yapp.sdk.support.YLRakutenPointCard
import li.yapp.sdk.view.activity.YLMainActivity
import li.yapp.sdk.view.binding.loadImage
import view.navigationbar.listeners.NavigationBarClickListener

/**
 * The bar above a screen: its title, a back button, and buttons on the right; the first button is
 * shown, further ones go to a popup menu.
 */
class YLNavigationBar(val activity: FragmentActivity, val binding: NavigationBarBinding) {

    /** A button: its title, an image (a resource or a URL) and what it does. */
    class NavigationBarButtonData(
        val title: String?,
        val imageId: Int? = null,
        val imageUrl: String? = null,
        val onClickListener: View.OnClickListener? = null,
    )

    /** The buttons of the popup menu, in order. */
    val popupMenuButtons = mutableListOf<NavigationBarButtonData>()

    /**
     * Reads and writes the title text view directly; no separate copy is kept.
     */
    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    init {
        // NavigationBarClickListener takes this bar and an int code: 2 for the back button here, 1
        // for the cart button and 0 for the popup-menu icon.
        binding.backButton.setOnClickListener(NavigationBarClickListener(this, 2))
        // The back button is hidden by default; YLFragmentBaseActivity shows it with
        // showsBackButton(true).
        showsBackButton(false)
        // The title's current text colour is passed as the image colour for the debug icon.
        YLPreviewBar.settingDebugButton(activity, binding, binding.title.currentTextColor)
        if (YLRakutenPointCard.enabled) {
            // This button is added before any setButtons call, so it starts as the first button in
            // the row.
            addImageButton(NavigationBarButtonData(null, imageId = R.drawable.ico_80_shopping_cart), NavigationBarClickListener(this, 1))
        }
    }

    fun showsBackButton(shows: Boolean) {
        // GONE, so the hidden button takes no room in the layout.
        binding.backButton.visibility = if (shows) View.VISIBLE else View.GONE
    }

    /** Shows [buttons]: the first on the bar, the others in the popup menu. */
    fun setButtons(buttons: List<NavigationBarButtonData>) {
        // Both the views and the popup list are reset, so a second call replaces the buttons
        // rather than appending to them.
        binding.buttons.removeAllViews()
        popupMenuButtons.clear()
        // An empty list leaves the bar without buttons.
        buttons.firstOrNull()?.let { addImageButton(it, it.onClickListener) }
        if (buttons.size > 1) {
            // Three buttons put the first on the bar and the other two in popupMenuButtons,
            // followed by one menu icon. A single button adds no menu icon.
            popupMenuButtons.addAll(buttons.drop(1))
            addImageButton(NavigationBarButtonData(null, imageId = R.drawable.ico_rss), NavigationBarClickListener(this, 0))
        }
    }

    /** The tab bar entries marked for the navigation bar ("/#!/navigationbar"); each opens its screen. */
    fun setEntries(mainActivity: YLMainActivity, entries: List<YLTabbarJSON.Entry>) {
        setButtons(entries.map {
            // The entry's title becomes the content description, and its image link becomes the
            // icon URL.
            NavigationBarButtonData(it.title, imageUrl = it.findImageLink()?._href, onClickListener = MultiClickListener(mainActivity, it))
        })
    }

    private fun addImageButton(data: NavigationBarButtonData, listener: View.OnClickListener?) {
        // Every button is a square sized by the same dimension resource.
        val size = activity.resources.getDimensionPixelSize(R.dimen.navigation_bar_icon_container_size)
        val button = ImageButton(activity).apply {
            contentDescription = data.title
            // Resource 0 removes the default ImageButton background.
            setBackgroundResource(0)
            // A resource image takes precedence over a URL; with neither, the button has no image.
            when {
                data.imageId != null -> setImageResource(data.imageId)
                !data.imageUrl.isNullOrEmpty() -> loadImage(data.imageUrl)
            }
            setOnClickListener(listener)
        }
        binding.buttons.addView(button, LinearLayout.LayoutParams(size, size))
    }
}
