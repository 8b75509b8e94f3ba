/*
 * Declares accessors for application-wide objects: a Gson, the Orma database, the WebView
 * CookieManager, the OkHttpClient, authentication, notifier, request cache and free-word search
 * repository. It holds no state, and an implementation supplies every instance.
 */
package li.yapp.sdk.di

import android.webkit.CookieManager
import com.google.gson.Gson
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository
import li.yapp.sdk.features_y4c.auth.AuthenticationManager
import li.yapp.sdk.model.YLNotifier
import li.yapp.sdk.rx.request.RequestCacheObservable
import okhttp3.OkHttpClient

interface ApplicationEntryPoint {
    fun gson(): Gson
    fun orma(): OrmaDatabase
    fun cookieManager(): CookieManager
    fun okHttpClient(): OkHttpClient
    fun authenticationManager(): AuthenticationManager
    fun notifier(): YLNotifier
    fun requestCacheObservable(): RequestCacheObservable
    fun ecConnectFreeWordSearchRepository(): YLEcConnectFreeWordSearchRepository
}
