/*
 * DEFAULT has both flags true, so its web screen views go to both targets.
 */
package li.yapp.sdk.analytics.constants

/** Where a web page is shown, and which services its screen view goes to. */
enum class YLAnalyticsWebSource(val needYappliAnalytics: Boolean, val needKarte: Boolean) {
    DEFAULT(true, true)
}
