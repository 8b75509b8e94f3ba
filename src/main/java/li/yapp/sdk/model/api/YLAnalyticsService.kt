/*
 * Retrofit interface, built by YLRetrofitModule, that posts one analytics record as JSON to the
 * relative path api/analytics.
 */
package li.yapp.sdk.model.api

import li.yapp.sdk.model.gson.YLAnalyticsRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface YLAnalyticsService {
    /** Sends one queued analytics record; throws when the server does not take it. */
    @POST("api/analytics")
    suspend fun sendTrankingInfo(@Body request: YLAnalyticsRequest)
}
