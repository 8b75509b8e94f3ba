/*
 * Offers Java-static hooks for connection, exception and message logging; each body is empty.
 */
package li.yapp.sdk.support

import android.content.Context

object YLCrashlytics {
    @JvmStatic fun setLatestConnection(requestUrl: String, response: String) {
    }

    @JvmStatic fun sendException(context: Context, e: Exception) {
    }

    @JvmStatic fun log(message: String) {
    }
}
