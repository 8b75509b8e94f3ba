package app.analytics

import android.app.Activity
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.internal.operators.completable.CompletableCreate
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.analytics.constants.YLAnalyticsEventTracking

/**
 * One subscriber for five e-commerce events; mode picks the event constant, and the other fields
 * are passed through unchanged.
 */
class AnalyticsEventCompletable : CompletableOnSubscribe {

    constructor(activity: Activity, category: String, action: String, label: String, value: Long?, mode: Int) {
        this.mode = mode
        first = activity
        second = category
        third = action
        fourth = label
        fifth = value
    }

    val mode: Int
    val first: Activity
    val second: String
    val third: String
    val fourth: String
    val fifth: Long?

    override fun subscribe(emitter: CompletableEmitter) {
        // Mode 0 is add to cart, 1 colour change, 2 image expand, 3 size change; any other value,
        // negative ones too, sends move cart.
        when (mode) {
            0 -> {
                YLAnalytics.sendEventForActivity(
                    first,
                    YLAnalyticsEventTracking.EC_ADD_CART,
                    second,
                    third,
                    label = fourth,
                    value = fifth
                )
                (emitter as CompletableCreate.Emitter).a()
                // The emitter is completed only after the send returns; if the send throws,
                // completion is never signalled here.
                return
            }
            1 -> {
                YLAnalytics.sendEventForActivity(
                    first,
                    YLAnalyticsEventTracking.EC_COLOR_CHANGE,
                    second,
                    third,
                    label = fourth,
                    value = fifth
                )
                (emitter as CompletableCreate.Emitter).a()
                return
            }
            2 -> {
                YLAnalytics.sendEventForActivity(
                    first,
                    YLAnalyticsEventTracking.EC_IMAGE_EXPAND,
                    second,
                    third,
                    label = fourth,
                    value = fifth
                )
                (emitter as CompletableCreate.Emitter).a()
                return
            }
            3 -> {
                YLAnalytics.sendEventForActivity(
                    first,
                    YLAnalyticsEventTracking.EC_SIZE_CHANGE,
                    second,
                    third,
                    label = fourth,
                    value = fifth
                )
                (emitter as CompletableCreate.Emitter).a()
                return
            }
            else -> {
                YLAnalytics.sendEventForActivity(
                    first,
                    YLAnalyticsEventTracking.EC_MOVE_CART,
                    second,
                    third,
                    label = fourth,
                    value = fifth
                )
                (emitter as CompletableCreate.Emitter).a()
                return
            }
        }
    }
}
