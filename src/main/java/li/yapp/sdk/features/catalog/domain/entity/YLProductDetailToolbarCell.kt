/*
 * Turns one link into the display state of a product detail toolbar button. A title ending in
 * ".png" picks a bundled icon and hides the label, and any other title is shown as text. Clicks
 * are routed to the optional callback by the scheme at the start of the link's href.
 */
package li.yapp.sdk.features.catalog.domain.entity

import android.content.Context
import android.view.View
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink

data class YLProductDetailToolbarCell(
    val entryTitle: String,
    val link: YLLink,
    val iconColor: Int,
    val callback: Callback?
) {
    val iconVisibility: Int
    val labelVisibility: Int
    val resId: Int
    val text: String

    init {
        // Only the suffix decides the mode, so an unlisted ".png" title still hides the label and
        // gets resId 0 and empty text, leaving the button with nothing to show.
        val isPng = link._title.endsWith(".png")

        iconVisibility = if (isPng) View.VISIBLE else View.GONE
        labelVisibility = if (!isPng) View.VISIBLE else View.GONE

        resId = if (isPng) {
            when (link._title) {
                "18-envelope.png" -> R.drawable.ico_18_envelope
                "75-phone.png" -> R.drawable.ico_75_phone
                "80-shopping-cart.png" -> R.drawable.ico_80_shopping_cart
                "71-compass.png" -> R.drawable.ico_71_compass
                "ico_facebook.png" -> R.drawable.ico_facebook
                "ico_twitter.png" -> R.drawable.ico_twitter
                "ico_rss.png" -> R.drawable.ico_rss

                else -> 0
            }
        } else {
            0
        }

        text = if (!isPng) {
            link._title
        } else {
            ""
        }
    }

    /**
     * "tel:" hrefs go to openTel with the view's context, "mailto:" hrefs go to openMail, and
     * everything else goes to openWeb. With a null callback the click does nothing.
     */
    fun onClickItem(view: View) {
        if (link._href.startsWith("tel:")) {
            callback?.openTel(view.context, link, entryTitle)
        } else if (link._href.startsWith("mailto:")) {
            callback?.openMail(link, entryTitle)
        } else {
            callback?.openWeb(link, entryTitle)
        }
    }

    interface Callback {
        fun openWeb(link: YLLink, label: String)
        fun openTel(context: Context, link: YLLink, label: String)
        fun openMail(link: YLLink, label: String)
    }
}
