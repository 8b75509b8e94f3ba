/*
 * Forwards the app's analytics events and screen views to AppsFlyer's event log.
 */
package li.yapp.sdk.support

import android.content.Context
import com.appsflyer.AppsFlyerLib

/** Sends events and screen views to AppsFlyer as in-app events. */
object YLAppsFlyer {
    /** The event is named by its category; action, label and value go as its (String) values. */
    fun sendEvent(context: Context, category: String, action: String, label: String, value: String) {
        // All three values go as strings under fixed keys, so a numeric value such as "3" arrives
        // as text.
        AppsFlyerLib.getInstance().logEvent(context, category, mapOf("action" to action, "label" to label, "value" to value))
    }

    fun sendScreenEvent(context: Context, screenName: String) {
        AppsFlyerLib.getInstance().logEvent(context, "screen_view", mapOf("screen_name" to screenName))
    }
}
