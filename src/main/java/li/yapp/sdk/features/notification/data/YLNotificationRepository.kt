/*
 * Joins the remote notification feeds with the locally kept delivered ids. Fetching goes to the
 * remote source, while choosing which entry to pop up and recording it as shown use the local one.
 */
package li.yapp.sdk.features.notification.data

import android.app.Application
import io.reactivex.Single
import li.yapp.sdk.model.gson.fragmented.YLNotifyNotificationJSON

class YLNotificationRepository(
    private val remoteDataSource: YLNotificationRemoteDataSource,
    private val localDataSource: YLNotificationLocalDataSource,
    private val application: Application,
) {
    fun getNotificationList(url: String): Single<YLNotifyNotificationJSON> = remoteDataSource.getNotificationList(url)

    fun getNotification(): Single<YLNotifyNotificationJSON> = remoteDataSource.getNotification()

    /**
     * The entry of [json] to show: the one numbered [number] (the last part of its id), or without
     * a number the first pull notification not shown yet.
     */
    fun findNotification(json: YLNotifyNotificationJSON, number: String?): YLNotifyNotificationJSON.Entry? =
        if (number != null) {
            json.findByNumber(number).firstOrNull()
        } else {
            val delivered = localDataSource.getDeliveredIds()
            // Entries are tried in feed order. With A pulled but delivered, B not pulled, and C
            // pulled and new, C is returned. The result is null when none fits.
            json.feed.entry.firstOrNull { it.getParsedCategory(application).isPull && it.id !in delivered }
        }

    fun saveDelivered(entry: YLNotifyNotificationJSON.Entry) = localDataSource.saveDeliveredId(entry.id)
}
