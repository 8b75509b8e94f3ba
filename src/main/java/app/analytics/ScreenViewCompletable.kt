package app.analytics

import android.app.Activity
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.internal.operators.completable.CompletableCreate
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.analytics.constants.YLAnalyticsScreen

/**
 * Sends one screen view to several trackers in turn; mode 0 is the detail screen, any other value
 * the master screen.
 */
class ScreenViewCompletable : CompletableOnSubscribe {

    constructor(title: String, screenNameId: String, activity: Activity, id: String, mode: Int) {
        this.mode = mode
        first = title
        second = screenNameId
        third = activity
        fourth = id
    }

    val mode: Int
    val first: String
    val second: String
    val third: Activity
    val fourth: String

    override fun subscribe(emitter: CompletableEmitter) {
        // The four calls run in a fixed order; an exception in one stops the later ones and the
        // emitter is never completed.
        when (mode) {
            0 -> {
                YLAnalytics.sendScreenTrackingForYappli(
                    YLAnalyticsScreen.EC_DETAIL,
                    first,
                    second
                )
                YLAnalytics.sendScreenNameToTrackers(
                    third,
                    YLAnalyticsScreen.EC_DETAIL,
                    first,
                    fourth
                )
                YLAnalytics.sendKarteView(
                    third,
                    YLAnalyticsScreen.EC_DETAIL,
                    first
                )
                YLAnalytics.sendReproViewContent(
                    fourth,
                    first
                )
                (emitter as CompletableCreate.Emitter).a()
                return
            }
            else -> {
                YLAnalytics.sendScreenTrackingForYappli(
                    YLAnalyticsScreen.EC_MASTER,
                    first,
                    second
                )
                YLAnalytics.sendScreenNameToTrackers(
                    third,
                    YLAnalyticsScreen.EC_MASTER,
                    first,
                    fourth
                )
                YLAnalytics.sendKarteView(
                    third,
                    YLAnalyticsScreen.EC_MASTER,
                    first
                )
                YLAnalytics.sendReproViewContent(
                    fourth,
                    first
                )
                (emitter as CompletableCreate.Emitter).a()
                return
            }
        }
    }
}
