/*
 * Handles each incoming push by sending an analytics event and delivering its notification, both
 * keyed by the message's notification id.
 */
package li.yapp.sdk.service

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.model.YLNotifier
import li.yapp.sdk.rx.request.RequestCacheObservable

/** Receives push messages and hands each to the notifier, which shows its notification. */
@AndroidEntryPoint
class YLFirebaseMessagingService : Hilt_YLFirebaseMessagingService() {
    @Inject
    lateinit var requestCacheObservable: RequestCacheObservable

    @Inject
    lateinit var notifier: YLNotifier

    override fun onMessageReceived(message: RemoteMessage) {
        // The id is null when the data lacks the key; the analytics event is sent before delivery,
        // and both calls get the same value.
        YLAnalytics.sendEventPushNotify(application, message.data[KEY_NOTIFICATION_ID])
        notifier.deliverNotification(message.data[KEY_NOTIFICATION_ID])
    }

    companion object {
        /** The data key of the number of the notification a message is about. */
        const val KEY_NOTIFICATION_ID = "notification_id"
    }
}
