/*
 * Sends one e-commerce screen view through four YLAnalytics calls in turn when subscribed to as a
 * Completable, then calls a() on the emitter cast to CompletableCreate.Emitter. Mode 0 reports
 * EC_DETAIL and any other mode reports EC_MASTER; apart from that constant the two branches are
 * identical.
 */
package app.analytics

import android.app.Activity
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.internal.operators.completable.CompletableCreate
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.analytics.constants.YLAnalyticsScreen

class ScreenViewCompletable : CompletableOnSubscribe {

    /**
     * The parameter order differs from the field order. screenNameId goes only to the first call,
     * while id goes to the second and fourth.
     */
    constructor(title: String, screenNameId: String, activity: Activity, id: String, mode: Int) {
        this.mode = mode
        this.title = title
        this.screenNameId = screenNameId
        this.activity = activity
        this.id = id
    }

    val mode: Int
    val title: String
    val screenNameId: String
    val activity: Activity
    val id: String

    override fun subscribe(emitter: CompletableEmitter) {
        // Example: mode 0 tags the three calls that take a screen constant with EC_DETAIL, and
        // mode 1 or 5 tags them with EC_MASTER. sendReproViewContent takes no screen constant, so
        // it gets the same arguments in both branches.
        when (mode) {
            0 -> {
                // The four calls run in order on the subscribing thread; if one throws, the later
                // calls and a() are skipped.
                YLAnalytics.sendScreenTrackingForYappli(
                    YLAnalyticsScreen.EC_DETAIL,
                    title,
                    screenNameId
                )
                YLAnalytics.sendScreenNameToTrackers(
                    activity,
                    YLAnalyticsScreen.EC_DETAIL,
                    title,
                    id
                )
                YLAnalytics.sendKarteView(
                    activity,
                    YLAnalyticsScreen.EC_DETAIL,
                    title
                )
                YLAnalytics.sendReproViewContent(
                    id,
                    title
                )
                (emitter as CompletableCreate.Emitter).a()
                return
            }
            else -> {
                YLAnalytics.sendScreenTrackingForYappli(
                    YLAnalyticsScreen.EC_MASTER,
                    title,
                    screenNameId
                )
                YLAnalytics.sendScreenNameToTrackers(
                    activity,
                    YLAnalyticsScreen.EC_MASTER,
                    title,
                    id
                )
                YLAnalytics.sendKarteView(
                    activity,
                    YLAnalyticsScreen.EC_MASTER,
                    title
                )
                YLAnalytics.sendReproViewContent(
                    id,
                    title
                )
                (emitter as CompletableCreate.Emitter).a()
                return
            }
        }
    }
}
