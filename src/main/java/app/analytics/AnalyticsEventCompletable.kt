/*
 * Sends one e-commerce analytics event for an activity when subscribed to as a Completable, then
 * calls a() on the emitter and returns. The mode chosen at construction picks the event constant:
 * 0 add-cart, 1 color change, 2 image expand, 3 size change, and any other value move-cart.
 * Category, action, label and value go unchanged to YLAnalytics.sendEventForActivity. All state is
 * fixed in the constructor and only read in subscribe, so each subscription sends the same event
 * again.
 */
package app.analytics

import android.app.Activity
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.internal.operators.completable.CompletableCreate
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.analytics.constants.YLAnalyticsEventTracking

class AnalyticsEventCompletable : CompletableOnSubscribe {

    /**
     * Stores every argument as given and does not check mode, so an out-of-range value picks the
     * move-cart branch later.
     */
    constructor(activity: Activity, category: String, action: String, label: String, value: Long?, mode: Int) {
        this.mode = mode
        this.activity = activity
        this.category = category
        this.action = action
        this.label = label
        this.value = value
    }

    val mode: Int
    val activity: Activity
    val category: String
    val action: String
    val label: String
    /**
     * Nullable and passed on as is, so an event can be sent with no numeric value.
     */
    val value: Long?

    override fun subscribe(emitter: CompletableEmitter) {
        // Example: mode 3 sends EC_SIZE_CHANGE, while mode 7 or -1 falls to else and sends
        // EC_MOVE_CART.
        when (mode) {
            0 -> {
                // In every branch the event is sent before the emitter is touched, so if the send
                // throws, a() is never reached. The cast to CompletableCreate.Emitter only holds
                // for the emitter supplied by CompletableCreate; any other CompletableEmitter
                // throws ClassCastException.
                YLAnalytics.sendEventForActivity(
                    activity,
                    YLAnalyticsEventTracking.EC_ADD_CART,
                    category,
                    action,
                    label = label,
                    value = value
                )
                (emitter as CompletableCreate.Emitter).a()
                return
            }
            1 -> {
                YLAnalytics.sendEventForActivity(
                    activity,
                    YLAnalyticsEventTracking.EC_COLOR_CHANGE,
                    category,
                    action,
                    label = label,
                    value = value
                )
                (emitter as CompletableCreate.Emitter).a()
                return
            }
            2 -> {
                YLAnalytics.sendEventForActivity(
                    activity,
                    YLAnalyticsEventTracking.EC_IMAGE_EXPAND,
                    category,
                    action,
                    label = label,
                    value = value
                )
                (emitter as CompletableCreate.Emitter).a()
                return
            }
            3 -> {
                YLAnalytics.sendEventForActivity(
                    activity,
                    YLAnalyticsEventTracking.EC_SIZE_CHANGE,
                    category,
                    action,
                    label = label,
                    value = value
                )
                (emitter as CompletableCreate.Emitter).a()
                return
            }
            else -> {
                YLAnalytics.sendEventForActivity(
                    activity,
                    YLAnalyticsEventTracking.EC_MOVE_CART,
                    category,
                    action,
                    label = label,
                    value = value
                )
                (emitter as CompletableCreate.Emitter).a()
                return
            }
        }
    }
}
