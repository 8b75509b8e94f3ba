/*
 * Forwards the EC connect requests to YLService and returns its Singles unchanged. Appearance and
 * cart requests append a fixed path to an API root, while product list and detail requests take a
 * full link. The companion derives that root from such a link.
 */
package li.yapp.sdk.features.ecconnect.data

import android.net.Uri
import io.reactivex.Single
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectCartJSON
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectProductJSON
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectProductListJSON
import li.yapp.sdk.model.api.YLService

class YLEcConnectRemoteDataSource(private val service: YLService) {
    /**
     * Requests the appearance endpoint under the root.
     */
    fun getAppearance(apiBaseUrl: String): Single<AppearanceInfo> =
        service.getEcConnectAppearance("$apiBaseUrl/appearance")

    fun getProductList(url: String, query: Map<String, String>): Single<YLEcConnectProductListJSON> =
        service.getEcConnectProductList(url, query)

    fun getProduct(url: String): Single<YLEcConnectProductJSON> = service.getEcConnectProduct(url)

    /**
     * Posts to the cart endpoint under the same root.
     */
    fun addCart(apiBaseUrl: String, productId: String, variationId: String): Single<YLEcConnectCartJSON> =
        service.addEcConnectCart("$apiBaseUrl/cart", productId, variationId)

    /**
     * apiBaseUrl keeps scheme and authority and rebuilds the path from at most the first five
     * segments with a leading slash. It drops the query and the fragment, so the path /a/b/c/d/e/f
     * with query x=1 becomes /a/b/c/d/e with no query. A path with fewer segments keeps all of
     * them.
     */
    companion object {
        /**
         * The API root of a link .../{app}/{version}/ecconnect/{tab}/products or .../product/{id}:
         * its first five path segments.
         */
        fun apiBaseUrl(uri: Uri): String =
            uri.buildUpon().path(uri.pathSegments.take(5).joinToString("/", "/")).clearQuery().fragment(null).toString()
    }
}
