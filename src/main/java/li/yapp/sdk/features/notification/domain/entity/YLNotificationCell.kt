/*
 * Holds the display text of one notification row and derives view visibilities from it for data
 * binding.
 */
package li.yapp.sdk.features.notification.domain.entity

import android.view.View

/** A row of the notification list; a tap opens the notification's link. */
class YLNotificationCell(
    val title: String,
    val body: String,
    val dateString: String,
    val iconUrl: String,
    val imageUrl: String,
    private val clickListener: () -> Unit,
) {
    /**
     * An empty title, body or image URL hides its view with GONE, so that view takes no space.
     */
    val titleVisibility get() = if (title.isEmpty()) View.GONE else View.VISIBLE
    val bodyVisibility get() = if (body.isEmpty()) View.GONE else View.VISIBLE
    val imageVisibility get() = if (imageUrl.isEmpty()) View.GONE else View.VISIBLE

    fun onClick() = clickListener()
}
