/*
 * Builds the shared OkHttpClient with an optional disk cache per application identifier, cookies
 * stored through the WebView CookieManager, and a chain of interceptors. Application interceptors
 * run outermost first, so AssetCacheInterceptor wraps ResponseCacheInterceptor, which wraps
 * OkHttp's cache, which wraps UserAgentInterceptor and Stetho. A GET tries the network with
 * revalidation, then the disk cache, then asset files, and only then gets a synthetic error.
 * Identity headers reach only requests that go to the network.
 */
package li.yapp.sdk.di

import android.content.Context
import android.preference.PreferenceManager
import android.text.TextUtils
import android.webkit.CookieManager
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import li.yapp.sdk.R
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.util.YLAPIUtil
import li.yapp.sdk.util.YLAppcapsuleUtil
import li.yapp.sdk.util.YLStringUtil
import li.yapp.sdk.util.YLUri
import okhttp3.CacheControl
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
open class OkHttpClientModule {
    var cacheEnabled = true
    /**
     * Identifier seen by the last updateCacheDir call on this instance; null until then.
     */
    var appIdentifier: String? = null

    @Provides
    fun provideOkHttpClient(@ApplicationContext context: Context): OkHttpClient {

        var b = OkHttpClient.Builder()
        if (cacheEnabled && context != null) {
            b = updateCacheDir(context, b)
        }

        // Cookies from HTTP responses and from web pages share one store.
        b.cookieJar(WebviewCookieHandler())
        b.addNetworkInterceptor(UserAgentInterceptor(context))
        b.addNetworkInterceptor(StethoInterceptor())
        // Added before ResponseCacheInterceptor, so it sees that interceptor's final response and
        // uses assets only after network and disk cache both failed.
        b.addInterceptor(AssetCacheInterceptor(context))
        b.addInterceptor(ResponseCacheInterceptor(context))
        // Short connect and write timeouts make an unreachable host fail fast into the cache and
        // asset fallbacks.
        b.connectTimeout(3, TimeUnit.SECONDS)
        b.readTimeout(30, TimeUnit.SECONDS)
        b.writeTimeout(3, TimeUnit.SECONDS)
        return b.build()
    }

    /**
     * 別のApplicationUniqueIdentifierで起動した場合にキャッシュディレクトリを変更するための処理
     */
    open fun updateCacheDir(context: Context, b: OkHttpClient.Builder): OkHttpClient.Builder {
        // A null identifier becomes an empty string, which below means no cache directory.
        val appIdentifier = YLAPIUtil.getApplicationUniqueIdentifier(context) ?: ""

        // When the identifier equals the one recorded before, the builder is returned as given.
        if (appIdentifier.equals(this@OkHttpClientModule.appIdentifier)) {
            return b
        }

        // Each identifier keeps its own directory, e.g. identifier abc uses
        // cacheDir/request_cache/abc.
        val directory = if (context == null || appIdentifier.isEmpty()) {
            null
        } else {
            context.cacheDir?.let { File(File(it, "request_cache"), appIdentifier) }
        }

        directory?.let {
            // Size limit is 50 × 1024 × 1024 = 52,428,800 bytes.
            b.cache(okhttp3.Cache(it, 50L * 1024 * 1024))
        }
        this.appIdentifier = appIdentifier
        return b
    }

    /**
     * Resolves one fixed hostname to a hard-coded address and sends every other hostname to the
     * system resolver.
     */
    val developmentDNS = object : okhttp3.Dns {
        @Throws(UnknownHostException::class)
        override fun lookup(hostname: String): List<InetAddress> {
            if (hostname != null && hostname.equals("dev.vendor.example")) {
                return Collections.singletonList(InetAddress.getByAddress(byteArrayOf(0xAC.toByte(), 0x10, 0x01, 0x3C)))
            }
            return okhttp3.Dns.SYSTEM.lookup(hostname)
        }
    }

    inner class WebviewCookieHandler : CookieJar {
        private val cookieManager: CookieManager = CookieManager.getInstance()

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            val urlString = url.toString()
            for (cookie in cookies) {
                cookieManager.setCookie(urlString, cookie.toString())
            }
            // flush writes the cookies just set to persistent storage.
            cookieManager.flush()
        }

        override fun loadForRequest(url: HttpUrl): MutableList<Cookie> {
            val urlString = url.toString()
            val cookieString = cookieManager.getCookie(urlString)

            if (cookieString != null && !cookieString.isEmpty()) {
                // The cookie string is split on semicolons, e.g. "a=1; b=2" gives two fragments,
                // each parsed against the request URL; fragments that fail to parse are dropped.
                val cookieHeaders = cookieString.split(";")
                val cookies = ArrayList<Cookie>(cookieHeaders.size)
                for (header in cookieHeaders) {
                    val cookie = Cookie.parse(url, header)
                    if (cookie != null) {
                        cookies.add(cookie)
                    }
                }

                return cookies
            }

            return Collections.emptyList()
        }
    }

    /**
     * Network interceptor that adds user agent, device identifier, language and API version
     * headers, reading the values from YLDefaultManager and YLAdIDManager on every call. It runs
     * once per network attempt, including redirects and retries.
     */
    class UserAgentInterceptor(val context: Context): Interceptor {
        fun udid(): String {
            return YLDefaultManager.getInstance(context).udid
        }

        fun applicationDeviceId(): String {
            val ylDefaultManager = YLDefaultManager.getInstance(context)
            val sku = ylDefaultManager.sku
            return ylDefaultManager.getADID(sku)
        }

        fun old_udid(): String? {
            return YLDefaultManager.getInstance(context).oldUDID
        }

        fun adId(): String? {
            return YLAdIDManager.getInstance().getAndRefreshIfNone(context)
        }

        fun userAgent(): String {
            return YLAPIUtil.getUserAgent(context)
        }

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val b = chain.request().newBuilder()

            "intercept agent url ${chain.request().url}".toString()
            udid()
            applicationDeviceId()
            userAgent()

            // Replaces the User-Agent that OkHttp's bridge sets with the app's own.
            b.removeHeader("User-Agent")
            b.addHeader("User-Agent", userAgent())
            b.addHeader("X-UDID", udid())


            // Add Accept-Language
            val locale = Locale.getDefault()

            var language = locale.language
            var country = locale.country
            var variant = locale.variant
            // Java stores Norwegian Nynorsk as no_NO_NY, and it is rewritten to nn-NO the way
            // Locale.toLanguageTag does.
            if (language.equals("no") && country.equals("NO") && variant.equals("NY")) {
                language = "nn"
                country = "NO"
                variant = ""
            }

            // Language must be 2 to 8 letters, otherwise und is used; legacy codes iw, in and ji
            // become he, id and yi, e.g. Locale("iw","IL") yields he-IL.
            val customLocaleLanguage = if (language.isEmpty() || !language.matches("\\p{Alpha}{2,8}".toRegex())) {
                language = "und"
                "und"
            } else if (language.equals("iw")) {
                "he"
            } else if (language.equals("in")) {
                "id"
            } else if (language.equals("ji")) {
                "yi"
            } else {
                language
            }

            // Country is kept only as two letters or three digits, such as JP or 419.
            val customLocaleCountry = if (country.matches("\\p{Alpha}{2}|\\p{Digit}{3}".toRegex()))
                country
            else
                ""

            // Variant is kept only as 5 to 8 alphanumerics or a digit plus three alphanumerics,
            // e.g. 1901 passes and AB does not.
            val customLocaleVariant = if (variant.matches("\\p{Alnum}{5,8}|\\p{Digit}\\p{Alnum}{3}".toRegex()))
                variant
            else
                ""

            // Empty parts are skipped, so en with US gives en-US and ja alone gives ja.
            val acceptLanguage = StringBuilder(customLocaleLanguage)
            if (customLocaleCountry.isNotEmpty()) {
                acceptLanguage.append('-').append(customLocaleCountry)
            }
            if (customLocaleVariant.isNotEmpty()) {
                acceptLanguage.append('-').append(customLocaleVariant)
            }
            b.addHeader("Accept-Language", acceptLanguage.toString())
            // End of adding Accept-Language

            val adid = applicationDeviceId()
            if (!TextUtils.isEmpty(adid)) {
                val url = chain.request().url?.toString()
                // X-ADID is sent only when non-empty and never to URLs containing api/app.
                if (url != null && !url.contains("api/app")) {
                    b.addHeader("X-ADID", adid)
                }
            }
            // X-UDID-OLD and X-IDFA are left out when their values are null or empty.
            val old_udid = old_udid()
            if (old_udid != null && !old_udid.isEmpty()) {
                b.addHeader("X-UDID-OLD", old_udid)
            }
            val idfa = adId()
            if (idfa != null && !idfa.isEmpty()) {
                b.addHeader("X-IDFA", idfa)
            }

            b.addHeader("X-API-VERSION", context.getString(R.string.api_level))
            b.addHeader("X-UDID-VERSION", "3")

            YLAppcapsuleUtil.addAppcapsuleIdToHeader(b, context)

            return chain.proceed(b.build())
        }
    }

    /**
     * Handles GET requests: it tries the network with revalidation first, then a stale disk-cache
     * copy, then returns a synthetic empty error response.
     */
    class ResponseCacheInterceptor(val context: Context): Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            /*
             * Request Cache Strategies
             * 1. Use given Cache-Control header (Default)
             * 2. Disable cache if
             * 3. Fallback cache when failed.
             */
            var requestCacheControl = request.cacheControl

            if (!request.method.equals("GET")) {
                return chain.proceed(request)
            }

            val requestUrl = request.url.toString()
            val uri = YLUri(context, requestUrl)
            "intercept resolvedUrl=$uri".toString()

            /*
             * Use the OkHttp disk cache for app asset images.
             */
            if (uri.isYappliAsset) {
                // FORCE_CACHE never touches the network; with no cached copy OkHttp answers 504,
                // which is closed before the normal path.
                val c = chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
                if (c.isSuccessful) {
                    return c
                }
                c.close()
            }
            var statusCode = 0

            try {
                // An empty toString means the request had no Cache-Control directives; directives
                // set by the caller are kept.
                if (requestCacheControl.toString().isEmpty()) {
                    // Default: revalidate with the network (max-age=0)
                    requestCacheControl = CacheControl.Builder()
                        .maxAge(0, TimeUnit.SECONDS)
                        .build()
                }
                // Use network til maxAge
                val response =
                    chain.proceed(request.newBuilder().cacheControl(requestCacheControl).build())

                if (response.isSuccessful) {
                    return response
                }
                // The failing code is kept for the final error; a thrown IOException leaves it at
                // 0.
                statusCode = response.code
                response.close()
                // Try to use request with Cache-Control ` only-if-cache`
            } catch (e: IOException) {
            }
            // Work as #3
            // Try to use cached response
            val response = chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
            if (response.isSuccessful) {
                return response
            }
            response.close()
            // A 503 from the server with nothing cached ends as code 503; a network failure with
            // nothing cached ends as 500.
            if (statusCode == 0) {
                statusCode = 500
            }
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(statusCode)
                .message("ERROR")
                .body("".toResponseBody("application/*".toMediaTypeOrNull()))
                .build()
        }
    }

    /**
     * okhttp3.Cacheが破損した場合や、オフライン時にassets内に保存されているファイルを読み込む。
     *
     * assets/request_cache 内のファイル名はリクエストURLをmd5でhashしたものとする
     */
    class AssetCacheInterceptor(val context: Context): Interceptor {
        /**
         * Returns a successful upstream response as is; otherwise it looks for an asset file and
         * serves it as 200 OK.
         */
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            if (!request.method.equals("GET")) {
                return chain.proceed(request)
            }

            var statusCode = 0
            // When this is true the chain below is never called, so only assets can answer.
            if (!skipRealRequest(context)) {
                try {
                    val response = chain.proceed(request)

                    if (response != null) {
                        if (response.isSuccessful) {
                            "intercept 3-3 request = $request".toString()
                            return response
                        } else {
                            statusCode = response.code
                            response.close()
                        }
                    }
                } catch (e: IOException) {
                } catch (e: NullPointerException) {
                }

            }

            val requestUrl = request.url.toString()
            // Resolve uri now
            val uri = YLUri(context, requestUrl)

            // The key is a hash of the exact URL string, so a different query or scheme needs its
            // own file.
            var hex = makeHex(requestUrl);
            var filePath = "request_cache" + File.separator + hex;

            var stream: InputStream? = null
                try {
                    stream = context.assets.open(filePath)
                } catch(e: IOException) {
                    // http <-> https を入れ替えたURLのファイルも試す。
                    if (requestUrl.startsWith("https://")) {
                        hex = makeHex(requestUrl.replaceFirst("https", "http"))
                    } else if (requestUrl.startsWith("http://")) {
                        hex = makeHex(requestUrl.replaceFirst("http", "https"))
                    }
                    val f = File("request_cache", hex);
                    try {
                        stream = context.assets.open(f.path);
                    } catch (e1: IOException) {
                        // 実際にファイルが無いかもしれないAssetを含む
                        if (uri.isYappliAsset) {
                            // Last lookup for app asset URLs, by asset filename under cache_image.
                            var fileName = uri.yappliAssetFilename
                            try {
                                stream = context.assets.open("cache_image/$fileName")
                            } catch (ignored: IOException) {
                            }
                        }
                    }
                }

            if(stream != null) {
                try {
                    val data = readbyte(stream)
                    val body = data.toResponseBody("application/*".toMediaTypeOrNull())
                    return Response.Builder()
                            .request(request)
                            .code(200)
                            .protocol(Protocol.HTTP_1_1)
                            .message("OK")
                            .body(body)
                            .build();
                } catch (e: IOException) {
                    e.message;
                }
            }

            return Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(if (statusCode == 0) 500 else statusCode)
                    .message("ERROR")
                    .body("".toResponseBody("application/*".toMediaTypeOrNull()))
                    .build()
        }

        fun makeHex(s: String): String {
            return YLStringUtil.md5Hex(s)
        }

        @Throws(IOException::class)
        fun readbyte(stream: InputStream): ByteArray {
            val buffer = ByteArrayOutputStream()
            val data = ByteArray(1024)
            var nRead = -1
            // Reads 1024-byte chunks until read returns -1, e.g. a 2,500-byte file is read as
            // 1024, 1024 and 452 bytes.
            while (stream.read(data, 0, data.size).also { nRead = it } >= 0) {
                buffer.write(data, 0, nRead)
            }

            return buffer.toByteArray()
        }

        /**
         * True only for a preview app whose default SharedPreferences has
         * debug_use_request_cache_only set, which defaults to false.
         */
        fun skipRealRequest(context: Context): Boolean {
            // Preference for URI cache
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            val onlyCache = sp.getBoolean("debug_use_request_cache_only", false)
            return YLApplication.isPreview(context) && onlyCache
        }
    }
}
