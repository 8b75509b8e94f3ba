package li.yapp.sdk.model.api

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponMigrateRequest
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectCartJSON
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectProductJSON
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectProductListJSON
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectQueryParamsJSON
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.data.api.Form2SendResultJSON
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.features.news.data.api.YLPrJSON
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features_y4c.auth.data.api.YLAuthJSON
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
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

    /** The point card of a pointcard2 tab. */
    @GET
    suspend fun getPointCard(@Url url: String): YLPointCardJSON

    /** The frames of a photo frame tab. */
    @GET
    suspend fun requestPhotoFrameContents(@Url url: String): YLPhotoFrameJSON

    /** The sign-in screen's settings. */
    @GET
    fun requestAuth(@Url url: String): Single<YLAuthJSON>

    @FormUrlEncoded
    @POST
    fun requestAuthLogin(@Url url: String, @FieldMap fields: Map<String, String>): Single<YLAuthJSON>

    /** The answer of a redirect link, read without following it. */
    @GET
    fun requestRedirectLocation(@Url url: String, @HeaderMap headers: Map<String, String>): Call<ResponseBody>
    /** The layout of the form the form2 tab <id> shows. */
    @GET("api/tab/form2/{id}")
    suspend fun requestForm2Layout(@Path("id") id: String): Form2LayoutJSON

    /** Sends a form's answers, with the cookie the web views hold for its URL. */
    @FormUrlEncoded
    @POST
    suspend fun sendForm2Values(@Url url: String, @FieldMap values: Map<String, String>, @Header("Cookie") cookie: String?): Form2SendResultJSON

    @GET
    fun getShop(@Url url: String): Single<YLShopJSON>

    @GET
    suspend fun requestMusicContents(@Url url: String): YLMusicJSON

    /** The news entries of the search at [url] that match [keyword]. */
    @GET
    fun requestPrSearch(@Url url: String, @Query("keyword") keyword: String): Single<YLPrJSON>
    @GET
    fun requestCouponContents(@Url url: String): Single<YLCouponJSON>

    @GET
    fun requestCouponDetailContents(@Url url: String): Single<YLCouponDetailJSON>
    @GET
    fun getEcConnectAppearance(@Url url: String): Single<AppearanceInfo>

    @GET
    fun getEcConnectProductList(@Url url: String, @QueryMap query: Map<String, String>): Single<YLEcConnectProductListJSON>

    @GET
    fun getEcConnectProduct(@Url url: String): Single<YLEcConnectProductJSON>

    @GET
    fun getEcConnectQueryParams(@Url url: String): Single<YLEcConnectQueryParamsJSON>

    /** Adds a product's variation to the cart. */
    @FormUrlEncoded
    @POST
    fun addEcConnectCart(
        @Url url: String,
        @Field("product_id") productId: String,
        @Field("variation_id") variationId: String,
    ): Single<YLEcConnectCartJSON>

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
