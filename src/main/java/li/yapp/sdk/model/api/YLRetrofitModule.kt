/*
 * Creates Retrofit implementations of the API interfaces. Each provide call builds a new Retrofit
 * on YLAPIUtil's endpoint, with one shared OkHttp client, Gson using the feed date format, and the
 * RxJava2 adapter that lets methods return Single, Maybe or Completable.
 */
package li.yapp.sdk.model.api

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import li.yapp.sdk.di.OkHttpClientModule
import li.yapp.sdk.util.YLAPIUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services on the API endpoint, over the app's OkHttp client.
 */
object YLRetrofitModule {
    // One client for all services, so one disk cache is opened for them.
    private var client: OkHttpClient? = null

    /**
     * Synchronized so that concurrent first calls cannot build two clients; later calls reuse the
     * first client, whatever application they pass.
     */
    @Synchronized
    private fun client(application: Application): OkHttpClient =
        client ?: OkHttpClientModule().provideOkHttpClient(application).also { client = it }

    /** Gson with the feeds' date format (as Gsonizer parses them). */
    @JvmStatic
    fun provideGson(): Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()

    @JvmStatic
    fun provideRetrofit(application: Application): Retrofit = Retrofit.Builder()
        .baseUrl(YLAPIUtil.endpoint(application))
        .client(client(application))
        .addConverterFactory(GsonConverterFactory.create(provideGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    @JvmStatic
    fun provideYLService(application: Application): YLService =
        provideRetrofit(application).create(YLService::class.java)

    @JvmStatic
    fun provideYLAnalyticsService(application: Application): YLAnalyticsService =
        provideRetrofit(application).create(YLAnalyticsService::class.java)
}
