/*
 * Writes the receiver string to Logcat under one shared tag; internal keeps these helpers inside
 * this module.
 */
package app.callbacks

import android.util.Log

private const val TAG = "YLApp"

/** Logs this message at info level. */
internal fun String.info() {
    Log.i(TAG, this)
}

/** Logs this message at error level. */
internal fun String.error() {
    Log.e(TAG, this)
}
