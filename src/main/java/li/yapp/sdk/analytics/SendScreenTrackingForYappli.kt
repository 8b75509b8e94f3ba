/*
 * Reports a screen view to the Yappli backend, if it is set. The screen is named by the tab
 * analytics name unless that name is null or empty.
 */
package li.yapp.sdk.analytics

import li.yapp.sdk.analytics.constants.YLAnalyticsScreen

@JvmSynthetic
internal suspend fun sendScreenTrackingForYappli(tabAnalyticsName: String?, userScreenName: String, screen: YLAnalyticsScreen) {
    val screenName = if (tabAnalyticsName.isNullOrEmpty()) userScreenName else tabAnalyticsName
    YLAnalytics.yappliAnalytics?.sendScreenTracking(screen, screenName, userScreenName)
}
