/*
 * Forwards a screen event only to the Yappli analytics backend, and sends nothing while
 * YLAnalytics.yappliAnalytics is null.
 */
package li.yapp.sdk.analytics

import li.yapp.sdk.analytics.constants.YLAnalyticsScreen

@JvmSynthetic
internal suspend fun sendScreenEventTracking(screen: YLAnalyticsScreen, category: String, action: String, label: String? = null, value: Long? = null) {
    YLAnalytics.yappliAnalytics?.sendEventTracking(screen, category, action, label, value)
}
