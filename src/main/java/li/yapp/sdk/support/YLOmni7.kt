/*
 * Declares the contract for an optional Omni7 module and finds it by reflection. If
 * li.yapp.omni7.YLOmni7Module cannot be built, getInstance returns null. The companion functions
 * use safe calls, so without the module dispose and setup do nothing and the JavaScript interface
 * lookup returns null.
 */
package li.yapp.sdk.support

import android.content.Context
import android.webkit.WebView

import kotlin.reflect.full.primaryConstructor

interface YLOmni7 {

    fun dispose()

    fun getWebViewJavascriptInterface(webView: WebView): ModuleWebViewJavascriptInterface?

    fun setup(context: Context)

    companion object {

        // Set only once a module has been found, so a null here means either that no lookup has
        // run yet or that the lookup failed.
        private var cached: YLOmni7? = null

        // A failed lookup is not cached, so without the module every call here repeats the
        // reflection attempt.
        fun getInstance(): YLOmni7? {
            var ret = cached
            if (ret != null) {
                return ret
            }
            try {
                ret = Class.forName("li.yapp.omni7.YLOmni7Module")
                    .kotlin
                    .primaryConstructor
                    ?.call() as? YLOmni7?
            } catch (e: Exception) {
                // モジュールが組み込まれていない場合は null のまま
            }
            if (ret != null) {
                cached = ret
            }
            return ret
        }

        fun dispose() {
            getInstance()?.dispose()
        }

        fun getWebViewJavascriptInterface(webView: WebView): ModuleWebViewJavascriptInterface? {
            return getInstance()?.getWebViewJavascriptInterface(webView)
        }

        fun setup(context: Context) {
            getInstance()?.setup(context)
        }

    }

}
