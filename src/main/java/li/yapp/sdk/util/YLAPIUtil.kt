/*
 * Works out every API address from the api_endpoint string. It also builds the identifiers the app
 * sends: an app id that includes the activation code, and a user agent.
 */
package li.yapp.sdk.util

import android.content.Context
import li.yapp.sdk.R
import li.yapp.sdk.config.YLActivationCodeManager
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Where the app's API lives (the api_endpoint setting) and how the app presents itself to it.
 */
object YLAPIUtil {
    /**
     * toHttpUrl throws IllegalArgumentException when the api_endpoint string is not an http or
     * https URL.
     */
    @JvmStatic
    fun endpoint(context: Context): HttpUrl = context.getString(R.string.api_endpoint).toHttpUrl()

    /** The endpoint joined with a relative path, e.g. "api/tabbar". */
    @JvmStatic
    fun getAbsoluteUrl(context: Context, path: String): String = endpoint(context).resolve(path).toString()

    /**
     * Names the app being run: the package, plus the activation code when one is set, so content of
     * another app opened by code is cached apart.
     */
    @JvmStatic
    fun getApplicationUniqueIdentifier(context: Context): String? {
        val code = YLActivationCodeManager.getInstance(context).activationCode
        // Example: package "a.b" with code "x1" gives "a.b_x1"; a null or empty code gives just
        // "a.b".
        return if (code.isNullOrEmpty()) context.packageName else "${context.packageName}_$code"
    }

    @JvmStatic
    fun getUserAgent(context: Context): String {
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        val system = System.getProperty("http.agent").orEmpty()
        // A missing version becomes "0", and trim drops the leading space when http.agent is
        // unset, giving e.g. "a.b/0".
        return "$system ${context.packageName}/${version ?: "0"}".trim()
    }
}
