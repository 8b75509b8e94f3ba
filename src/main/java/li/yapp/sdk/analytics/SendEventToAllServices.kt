/*
 * Fans one event out to the Yappli analytics backend, Google Analytics, Karte, Repro and
 * AppsFlyer, in that order. A given date is formatted in the Asia/Tokyo zone and put before the
 * label for the services that take one label string. Karte gets the bare label, and Repro gets the
 * date under its own key.
 */
package li.yapp.sdk.analytics

import android.content.Context
import li.yapp.sdk.analytics.constants.YLAnalyticsEventTracking
import li.yapp.sdk.support.YLAppsFlyer
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLRepro
import li.yapp.sdk.util.YLISO8601Date
import java.util.Date
import java.util.TimeZone

@JvmSynthetic
internal suspend fun sendEventToAllServices(date: Date?, label: String?, tracking: YLAnalyticsEventTracking, category: String, action: String, value: Long?, context: Context) {
    val dateStr = date?.let {
        YLISO8601Date.getDateStringSeparateSlash(it, TimeZone.getTimeZone("Asia/Tokyo"))
    }
    // With date D and label L, the label becomes "D L". A date with a null label gives "D " with a
    // trailing space. A null date leaves the label as it is, which may be null.
    val updateLabel = dateStr?.let{ "$it ${label ?: ""}"} ?: label

    // Skipped while yappliAnalytics is null.
    YLAnalytics.yappliAnalytics?.sendEventTracking(tracking.screen, category, action, updateLabel, value)
    YLGoogleAnalytics.sendEvent(context, tracking.screen, category, action, updateLabel, value)

    YLKarteTracker.track(
        context,
        tracking.key,
        mutableMapOf<String, Any>().apply {
            put("category", category)
            put("action", action)
            // Karte gets the label without the date.
            label?.let { put("label", it) }
            value?.let { put("value", it) }
        }
    )

    YLRepro.track(
        tracking.key,
        mutableMapOf<String, Any>().apply {
            put("category", category)
            put("action", action)
            label?.let { put("label", it) }
            value?.let { put("value", it) }
            dateStr?.let { put("date", it) }
        }
    )

    // A null label or value is sent as an empty string.
    YLAppsFlyer.sendEvent(
        // なぜかデータはString型にキャストする必要がある。
        context, category, action, updateLabel ?: "", value?.toString() ?: ""
    )
}
