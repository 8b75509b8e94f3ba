package li.yapp.sdk.model.api

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponMigrateRequest
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.features.news.data.api.YLPrJSON
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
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

    @GET
    suspend fun requestMusicContents(@Url url: String): YLMusicJSON

    /** The news entries of the search at [url] that match [keyword]. */
    @GET
    fun requestPrSearch(@Url url: String, @Query("keyword") keyword: String): Single<YLPrJSON>

    /** The book shelf of [url]. */
    @GET
    fun requestBookContents(@Url url: String): Single<YLBookJSON>

    /** The pages, or the PDF, of the book of [url] (a link with sku=). */
    @GET
    fun requestBookSkuContents(@Url url: String): Single<YLBookSkuJSON>

    /** The file of [url], read as it arrives. */
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Single<ResponseBody>
}
