/*
 * Sends an event only to the Yappli backend, taking the screen from the tracking value. It is
 * skipped while that backend is null.
 */
package li.yapp.sdk.analytics

import li.yapp.sdk.analytics.constants.YLAnalyticsEventTracking

@JvmSynthetic
internal suspend fun sendTrackingEvent(tracking: YLAnalyticsEventTracking, category: String, action: String, label: String? = null, value: Long? = null) {
    YLAnalytics.yappliAnalytics?.sendEventTracking(tracking.screen, category, action, label, value)
}
