/*
 * Gives KARTE tracking calls a single shared tracker that works whether or not the KARTE module is
 * bundled. The first getInstance call tries to build li.yapp.karte.YLKarteTrackerModule by
 * reflection through its primary constructor. If that fails, it uses this base class instead,
 * whose methods only log and return false. The companion functions forward each call to that
 * cached instance, so callers write YLKarteTracker.track(...) and never branch on whether the
 * module exists.
 */
package li.yapp.sdk.support

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView

import com.google.firebase.messaging.RemoteMessage

import kotlin.reflect.full.primaryConstructor

/**
 * KARTE連携処理をするインターフェイス。
 */
open class YLKarteTracker {

    /**
     * The base version holds nothing, so there is nothing to release here.
     */
    open fun dispose() {}

    /**
     * The base version only logs and reports false, so no message is ever claimed as handled
     * without the module.
     */
    open fun handleMessage(context: Context, message: RemoteMessage): Boolean {
        "[handleMessage] context=$context, message=$message".logAsLargeForDebugging()
        return false
    }

    open fun identify(context: Context) {
        "[identify] context=$context".logAsLargeForDebugging()
    }

    /**
     * Returns false in the base version, so KARTE counts as disabled whenever the module could not
     * be loaded.
     */
    open fun isEnabled(context: Context): Boolean {
        "[isEnabled] context=$context".logAsLargeForDebugging()
        return false
    }

    open fun onWebViewPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        "[onWebViewPageStarted] url=$url".logAsLargeForDebugging()
    }

    open fun registerFCMToken(token: String?) {
        "[registerFCMToken] token=$token".logAsLargeForDebugging()
    }

    open fun setup(context: Context) {
        "[setup] context=$context".logAsLargeForDebugging()
    }

    open fun track(context: Context, name: String, values: Map<String, Any?>) {
        "[track] context=$context, name=$name, values=$values".logAsLargeForDebugging()
    }

    open fun view(context: Context, name: String, values: Map<String, Any?>) {
        "[view] context=$context, name=$name, values=$values".logAsLargeForDebugging()
    }

    companion object {

        private const val TAG = "YLKarteTracker"

        const val FEDERATION_NAME = "karte"

        /**
         * Null until the first getInstance call. After that it holds either the module or the
         * fallback, and it is never reset.
         */
        private var instance: YLKarteTracker? = null

        /**
         * Builds the tracker lazily and then returns the cached one on every call. For example,
         * with no module on the classpath, the first call catches ClassNotFoundException, stores a
         * plain YLKarteTracker, and every later call returns it without trying reflection again.
         */
        fun getInstance(): YLKarteTracker {
            var ret = instance
            if (ret == null) {
                var adapter: YLKarteTracker
                // The fallback is chosen in three cases: a missing class, a constructor call that
                // throws, or a primary constructor that is absent or yields a non-YLKarteTracker
                // (the as? and ?: path).
                try {
                    // リフレクションで YLKarteTrackerModule をnewする。missingのときは例外 -> YLKarteTracker
                    adapter = Class.forName("li.yapp.karte.YLKarteTrackerModule")
                        .kotlin
                        .primaryConstructor
                        ?.call() as? YLKarteTracker
                        ?: YLKarteTracker()
                } catch (e: Exception) {
                    ("[getInstance] e.message=${e.message}".logAsLargeForDebugging())
                    adapter = YLKarteTracker()
                }
                // The fallback is cached too, so a missing module is looked up only once per
                // process.
                instance = adapter
                ret = adapter
            }
            return ret
        }

        /**
         * Each of these companion functions resolves the instance first, so the first of them to
         * run also triggers the reflective load.
         */
        public fun dispose() = getInstance().dispose()

        public fun handleMessage(context: Context, message: RemoteMessage): Boolean = getInstance().handleMessage(context, message)

        public fun identify(context: Context) = getInstance().identify(context)

        public fun isEnabled(context: Context): Boolean = getInstance().isEnabled(context)

        public fun onWebViewPageStarted(view: WebView?, url: String?, favicon: Bitmap?) = getInstance().onWebViewPageStarted(view, url, favicon)

        public fun registerFCMToken(token: String?) = getInstance().registerFCMToken(token)

        public fun setup(context: Context) = getInstance().setup(context)

        public fun track(context: Context, name: String, values: Map<String, Any?>) = getInstance().track(context, name, values)

        public fun view(context: Context, name: String, values: Map<String, Any?>) = getInstance().view(context, name, values)

    }

}
