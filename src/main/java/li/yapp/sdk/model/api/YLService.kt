package li.yapp.sdk.model.api

import io.reactivex.Maybe
import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The app's API. Feeds are fetched by the absolute URLs their links give.
 */
interface YLService {
    @GET
    fun requestARCoreAugmentedImageContents(@Url url: String, @QueryMap queryMap: Map<String, String>): Maybe<YLARCoreAugmentedImageJSON>
}
