package li.yapp.sdk.model.api

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponMigrateRequest
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.features_y4c.auth.data.api.YLAuthJSON
import okhttp3.ResponseBody
import retrofit2.Call
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.features.news.data.api.YLPrJSON
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The app's API. Feeds are fetched by the absolute URLs their links give.
 */
interface YLService {
    @GET
    fun requestARCoreAugmentedImageContents(@Url url: String, @QueryMap queryMap: Map<String, String>): Maybe<YLARCoreAugmentedImageJSON>

    /** Hands the coupon states kept on the device over to the server. */
    @POST("api/coupon/migrate")
    fun migrateCoupons(@Body requests: List<YLCouponMigrateRequest>): Single<Response<Unit>>

    /** Hands the ids of the favourites kept on the device over to the server. */
    @POST("api/favorite/migrate")
    fun migrateFavorites(@Body entryIds: List<String>): Completable

    /** The point card of a pointcard2 tab. */
    @GET
    suspend fun getPointCard(@Url url: String): YLPointCardJSON

    /** The sign-in screen's settings. */
    @GET
    fun requestAuth(@Url url: String): Single<YLAuthJSON>

    @FormUrlEncoded
    @POST
    fun requestAuthLogin(@Url url: String, @FieldMap fields: Map<String, String>): Single<YLAuthJSON>

    /** The answer of a redirect link, read without following it. */
    @GET
    fun requestRedirectLocation(@Url url: String, @HeaderMap headers: Map<String, String>): Call<ResponseBody>
    @GET
    suspend fun requestMusicContents(@Url url: String): YLMusicJSON

    /** The news entries of the search at [url] that match [keyword]. */
    @GET
    fun requestPrSearch(@Url url: String, @Query("keyword") keyword: String): Single<YLPrJSON>
}
