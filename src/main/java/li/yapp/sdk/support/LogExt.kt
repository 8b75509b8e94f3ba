/*
 * Splits text into 4000-character pieces for debug logging; empty text logs nothing.
 */
package li.yapp.sdk.support

import android.util.Log

/** Logs this message at debug level, split in pieces Logcat takes whole (4000 characters). */
internal fun String.logAsLargeForDebugging() {
    chunked(4000).forEach { Log.d("YLSupport", it) }
}
