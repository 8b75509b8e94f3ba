/*
 * Turns notification feeds into list rows, and passes popup lookups and delivered marks through to
 * the repository. Rows are built in a map on the list request's Single, so nothing is formatted
 * until that Single emits.
 */
package li.yapp.sdk.features.notification.domain.usecase

import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale
import li.yapp.sdk.features.notification.data.YLNotificationRepository
import li.yapp.sdk.features.notification.domain.entity.YLNotificationCell
import li.yapp.sdk.model.gson.fragmented.YLNotifyNotificationJSON

class YLNotificationUseCase(private val repository: YLNotificationRepository) {
    /** The rows of the notification list at [url]; a tap hands its entry to [onClick]. */
    fun getNotificationCells(url: String, onClick: (YLNotifyNotificationJSON.Entry) -> Unit): Single<List<YLNotificationCell>> =
        repository.getNotificationList(url).map { json ->
            val format = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
            // Rows keep feed order. A missing update time gives an empty date, and the icon is the
            // href of the first link whose rel is "icon", else empty.
            json.feed.entry.map { entry ->
                YLNotificationCell(
                    entry.title.orEmpty(),
                    entry.summary.orEmpty(),
                    entry.updated?.let { format.format(it) }.orEmpty(),
                    entry.link.firstOrNull { it._rel == "icon" }?._href.orEmpty(),
                    entry.getContentImageUrl().orEmpty(),
                ) { onClick(entry) }
            }
        }

    fun getNotification(): Single<YLNotifyNotificationJSON> = repository.getNotification()

    fun findNotification(json: YLNotifyNotificationJSON, number: String?) = repository.findNotification(json, number)

    fun markDelivered(entry: YLNotifyNotificationJSON.Entry) = repository.saveDelivered(entry)

    companion object {
        const val DATE_FORMAT = "yyyy/MM/dd HH:mm"
    }
}
