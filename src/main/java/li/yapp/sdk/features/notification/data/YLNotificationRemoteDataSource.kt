/*
 * Passes calls straight through to YLService: each method returns the service's Single as it is,
 * with no caching or mapping of its own.
 */
package li.yapp.sdk.features.notification.data

import io.reactivex.Single
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLNotifyNotificationJSON

class YLNotificationRemoteDataSource(private val service: YLService) {
    /** The notifications the device was sent, of the list screen at [url]. */
    fun getNotificationList(url: String): Single<YLNotifyNotificationJSON> = service.requestNotificationContents(url)

    /** The notifications that can be shown in a popup. */
    fun getNotification(): Single<YLNotifyNotificationJSON> = service.requestNotification()
}
