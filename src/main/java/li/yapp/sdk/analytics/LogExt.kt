/*
 * Gives analytics code one shared log tag for its info messages.
 */
package li.yapp.sdk.analytics

import android.util.Log

/** Logs this message at info level. */
internal fun String.logInfo() {
    Log.i("YLAnalytics", this)
}
