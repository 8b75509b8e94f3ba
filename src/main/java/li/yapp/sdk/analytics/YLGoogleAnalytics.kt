/*
 * Sends screen views and events to Google Analytics by two routes. Screen views and the
 * Application overload of sendEvent use the application's shared tracker. The Context overload
 * builds a new tracker on each call from the ga_trackingId resource. Both event routes build their
 * hits through createEventBuilder, which adds the label and value only when present. The screen
 * argument is never put into a hit.
 */
package li.yapp.sdk.analytics

import android.app.Application
import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import li.yapp.sdk.R
import li.yapp.sdk.analytics.constants.YLAnalyticsScreen
import li.yapp.sdk.application.YLApplication

object YLGoogleAnalytics {
    // 画面遷移
    fun sendGAScreenTracking(screen: YLAnalyticsScreen, name: String? = null) {
        // Returns without sending when no application instance is available.
        val app = YLApplication.getApplication() ?: return
        val screenName = name ?: ""

        // screen設定ではなく、screenName("&cd")に名前を設定して送信する。
        app.tracker?.set("&cd", screenName)

        app.tracker?.send(HitBuilders.ScreenViewBuilder().build())
    }

    fun createEventBuilder(category: String, action: String, label: String?, value: Long?): HitBuilders.EventBuilder =
        HitBuilders.EventBuilder(category, action)
                .apply {
                    label?.let { setLabel(it) }
                    value?.let { setValue(it) }
                }

    // イベント
    fun sendEvent(application: Application, screen: YLAnalyticsScreen, category: String, action: String, label: String? = null, value: Long? = null) {
        // Any other Application subclass sends nothing.
        if (application is YLApplication) {
            application.tracker?.send(createEventBuilder(category, action, label, value).build())
        }
    }

    // イベント（トラッキングIDから生成したトラッカーで送信）
    fun sendEvent(context: Context, screen: YLAnalyticsScreen, category: String, action: String, label: String? = null, value: Long? = null) {
        val trackingId = context.getString(R.string.ga_trackingId) ?: ""
        // An empty tracking id sends nothing. Otherwise each call creates a fresh tracker with
        // advertising id collection turned on.
        val tracker = if (trackingId.isEmpty()) {
            null
        } else {
            GoogleAnalytics.getInstance(context).newTracker(trackingId).apply {
                enableAdvertisingIdCollection(true)
            }
        }

        tracker?.send(createEventBuilder(category, action, label, value).build())
    }
}
