/*
 * Reads one stored string preference and, when it is set, attaches it to a request being built.
 */
package li.yapp.sdk.util

import android.content.Context
import android.preference.PreferenceManager
import okhttp3.Request

object YLAppcapsuleUtil {
    /** Sends the app capsule id (the "appcapsule_id" preference) as X-APPCAPSULE-ID when one is set. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun addAppcapsuleIdToHeader(builder: Request.Builder, context: Context) {
        val id = PreferenceManager.getDefaultSharedPreferences(context).getString("appcapsule_id", null)
        if (!id.isNullOrEmpty()) {
            // addHeader appends rather than replaces, so calling this twice on one builder sends
            // the header twice.
            builder.addHeader("X-APPCAPSULE-ID", id)
        }
    }
}
