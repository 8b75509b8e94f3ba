package li.yapp.sdk.features.redirect.data

import android.app.Application
import io.reactivex.Single
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.api.YLService
import okhttp3.OkHttpClient

/** Asks a redirect link where it leads, without following it. */
class YLRedirectRepository(application: Application) {
    val api: YLService = YLRetrofitModule.provideRetrofit(application).let { retrofit ->
        // The app client's cache interceptors answer a redirect as an error: only its cookies are kept.
        val client = OkHttpClient.Builder()
            .cookieJar((retrofit.callFactory() as OkHttpClient).cookieJar)
            .followRedirects(false)
            .followSslRedirects(false)
            .build()
        retrofit.newBuilder().client(client).build().create(YLService::class.java)
    }

    fun getRedirectLocation(url: String, headers: Map<String, String>): Single<Any> =
        Single.create { emitter -> api.requestRedirectLocation(url, headers).enqueue(YLRedirectRepositoryReloadDataCallback(emitter)) }
}
