/*
 * Wraps a URL string and classifies it against the host of the app's endpoint: whether it is the
 * app's own URL, an API or action path, or an asset, and which asset file it names. The URL is
 * parsed once with OkHttp. Every check is then worked out on demand from that parse, so an
 * unparsable URL or a null context answers false everywhere.
 */
package li.yapp.sdk.util

import android.content.Context
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * A URL read against the app's endpoint: URLs on the endpoint's host are the app's own, under
 * /api (/api/action for actions) or /asset.
 */
class YLUri(val context: Context?, val url: String?) {
    /**
     * Null when the string is not a valid http or https URL.
     */
    val httpUrl: HttpUrl? = url?.toHttpUrlOrNull()

    private val segments: List<String>
        get() = httpUrl?.pathSegments ?: emptyList()

    val isYappli: Boolean
        get() = httpUrl != null && context != null && httpUrl.host == YLAPIUtil.endpoint(context).host

    val isApi: Boolean
        get() = isYappli && segments.firstOrNull() == "api"

    val isAction: Boolean
        get() = isApi && segments.getOrNull(1) == "action"

    val isYappliAsset: Boolean
        get() = isYappli && segments.firstOrNull() == "asset"

    /**
     * The last path segment, for example "a.png" for /asset/img/a.png. It is empty when there is
     * no parse, and it is not checked against isYappliAsset.
     */
    val yappliAssetFilename: String
        get() = segments.lastOrNull().orEmpty()

    /** Same scheme, host, port and path as url; the query does not count. */
    fun isSameOriginAndPathOnAccountType(url: String): Boolean {
        val self = httpUrl ?: return false
        val other = url.toHttpUrlOrNull() ?: return false
        return self.scheme == other.scheme && self.host == other.host &&
            self.port == other.port && self.encodedPath == other.encodedPath
    }

    override fun toString(): String = url.orEmpty()

    companion object {
        @JvmStatic
        fun from(context: Context?, url: String?) = YLUri(context, url)
    }
}
