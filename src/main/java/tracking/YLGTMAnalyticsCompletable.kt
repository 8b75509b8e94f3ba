/*
 * Wraps one analytics event send as an RxJava Completable source: on subscription it maps mode to
 * an event tag, sends the event through YLAnalytics with the given category, action, label and
 * value, and completes as soon as the send call returns.
 */
package tracking

import android.app.Activity
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.analytics.constants.YLAnalyticsEventTracking

/**
 * Sends one e-commerce event to all services; mode 0 add to cart, 1 colour change, 2 image
 * expand, 3 size change, any other move cart (as app.analytics.AnalyticsEventCompletable).
 */
class YLGTMAnalyticsCompletable(
    private val activity: Activity,
    private val category: String,
    private val action: String,
    private val label: String,
    private val value: Long?,
    private val mode: Int
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        // Any unknown mode, negative ones included, falls through to the move-cart tag; mode 7,
        // for example, is sent as EC_MOVE_CART.
        val tag = when (mode) {
            0 -> YLAnalyticsEventTracking.EC_ADD_CART
            1 -> YLAnalyticsEventTracking.EC_COLOR_CHANGE
            2 -> YLAnalyticsEventTracking.EC_IMAGE_EXPAND
            3 -> YLAnalyticsEventTracking.EC_SIZE_CHANGE
            else -> YLAnalyticsEventTracking.EC_MOVE_CART
        }
        YLAnalytics.sendEventForActivity(activity, tag, category, action, label = label, value = value)
        emitter.onComplete()
    }
}
