/*
 * Fixed Japanese category labels for analytics events; each entry's value is sent as is.
 */
package li.yapp.sdk.analytics.constants

/** An event category as sent ([value]). */
enum class YLAnalyticsCategory(val value: String) {
    CODE_READER("コードリーダー"),
    COUPON("クーポン"),
    GEOFENCE("ジオフェンスプッシュ"),
    HISTORY("通知履歴"),
    PUSH("プッシュ"),
    STAMP("スタンプカード")
}
