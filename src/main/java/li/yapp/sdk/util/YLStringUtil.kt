/*
 * Small string helpers: an MD5 hex digest, copying plain text to the clipboard, turning CSS
 * padding shorthand into Android's left, top, right, bottom order, and turning in-app URLs into
 * API URLs on the endpoint. Each function stands alone, and @JvmStatic lets Java call them as
 * static methods.
 */
package li.yapp.sdk.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import li.yapp.sdk.R
import java.security.MessageDigest

object YLStringUtil {
    /**
     * The string is encoded as UTF-8, the Kotlin default for toByteArray. Each digest byte becomes
     * two lowercase hex digits, so the result is always 32 characters long.
     */
    @JvmStatic
    fun md5Hex(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun copyToClipboard(context: Context?, text: String?) {
        // A null context, or a service that isn't a ClipboardManager, ends the call without
        // copying anything.
        val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // Null text is copied as an empty string, and the clip's label is empty.
        manager.setPrimaryClip(ClipData.newPlainText("", text.orEmpty()))
    }

    /**
     * CSS shorthand ("top right bottom left", with one to four values) to Android order
     * [left, top, right, bottom], each value times ratio. Null or empty gives an empty array.
     */
    @JvmStatic
    fun cssPositionToAndroidPosition(css: String?, ratio: Float): IntArray {
        // Tokens are split on any run of whitespace and may end in "px". A token that isn't a
        // number throws NumberFormatException. Scaling truncates toward zero: "10px" with ratio
        // 1.5 gives 15, and "3" with 1.5 gives 4.
        val v = css?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }
            ?.map { (it.removeSuffix("px").toFloat() * ratio).toInt() } ?: return IntArray(0)
        // Missing sides are filled as in CSS: "5 10" gives top 5, right 10, bottom 5, left 10,
        // which is returned as [10, 5, 10, 5]. When there are more than four values, only the
        // first four are used.
        val (top, right, bottom, left) = when (v.size) {
            // A blank string reaches this case, because filtering drops the single empty token
            // that split produces.
            0 -> return IntArray(0)
            1 -> listOf(v[0], v[0], v[0], v[0])
            2 -> listOf(v[0], v[1], v[0], v[1])
            3 -> listOf(v[0], v[1], v[2], v[1])
            else -> v
        }
        return intArrayOf(left, top, right, bottom)
    }

    /**
     * An app-internal URL ("native:/tab/..." or the app's own scheme) to its URL on the endpoint
     * ("<endpoint>/api/tab/..."); any other URL is returned as it is, null as "".
     */
    @JvmStatic
    fun fixInnterPathToGlobalPath(context: Context?, url: String?): String {
        if (url == null || context == null) return url.orEmpty()
        val scheme = url.substringBefore(':', "")
        if (scheme != "native" && scheme != context.getString(R.string.app_scheme)) return url
        return YLAPIUtil.getAbsoluteUrl(context, "api/" + url.substringAfter(':').trimStart('/'))
    }
}
