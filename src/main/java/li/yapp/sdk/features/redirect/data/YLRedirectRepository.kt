package li.yapp.sdk.features.redirect.data

import android.app.Application
import io.reactivex.Single
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.util.YLAPIUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** Asks a redirect link where it leads, without following it. */
class YLRedirectRepository(application: Application) {
    // A plain client: the app client's cache interceptors answer a redirect as an error.
    val api: YLService = Retrofit.Builder()
        .baseUrl(YLAPIUtil.endpoint(application))
        .client(OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build())
        .build()
        .create(YLService::class.java)

    fun getRedirectLocation(url: String, headers: Map<String, String>): Single<Any> =
        Single.create { emitter ->
            val call = api.requestRedirectLocation(url, headers)
            // Leaving the screen disposes the emitter and cancels the call.
            emitter.setCancellable(call::cancel)
            call.enqueue(YLRedirectRepositoryReloadDataCallback(emitter))
        }
}
