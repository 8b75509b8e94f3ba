/*
 * Turns the remote EC connect responses into domain entities. The appearance goes through
 * AppearanceMapper, list and detail JSON are copied into ProductSummaryInfo and ProductInfo, and
 * the cart answer is reduced to a pair. Every method maps the Single from
 * YLEcConnectRemoteDataSource, so nothing runs until subscribed, and a request or mapping error
 * reaches the subscriber. Null lists in the JSON become empty lists, so the entities carry no null
 * collections.
 */
package li.yapp.sdk.features.ecconnect.data

import android.graphics.Color
import io.reactivex.Single
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectProductJSON
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectProductListJSON
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.AppearanceMapper
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.EcConnectAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo

class YLEcConnectRepository(
    private val remoteDataSource: YLEcConnectRemoteDataSource,
    private val appearanceMapper: AppearanceMapper,
) {
    /**
     * Each screen missing from the server data falls back to the defaults of its own mapper.
     */
    fun getAppearance(apiBaseUrl: String): Single<EcConnectAppearance> =
        remoteDataSource.getAppearance(apiBaseUrl).map(appearanceMapper::mapToEntity)

    /** The products and whether the shop is on the Lite plan. */
    fun getProductList(url: String, param: SearchParam): Single<Pair<Boolean, List<ProductSummaryInfo>>> =
        remoteDataSource.getProductList(url, param.toQueryMap())
            .map { json -> json.isLite to json.products.orEmpty().map(::toSummary) }

    /**
     * Related items reuse the list mapping, so they match the product list items. Label colours
     * that fail to parse become grey.
     */
    fun getProduct(url: String): Single<ProductInfo> = remoteDataSource.getProduct(url).map { json ->
        ProductInfo(
            json.isLite, json.id, json.name, json.brandName, json.price, json.taxText, json.description,
            json.images.orEmpty(),
            json.labels.orEmpty().map { ProductInfo.Label(it.text, parseColor(it.color)) },
            json.variations.orEmpty().map(::toVariation),
            json.relatedItems.orEmpty().map(::toSummary),
            json.cartUrl,
        )
    }

    /** Adds a variation to the cart; gives the message to show and the cart page. */
    fun addCart(apiBaseUrl: String, productId: String, variationId: String): Single<Pair<String, String>> =
        remoteDataSource.addCart(apiBaseUrl, productId, variationId).map { it.message to it.cartUrl }

    /**
     * Copies fields one for one, in the constructor's order.
     */
    private fun toSummary(product: YLEcConnectProductListJSON.Product) = with(product) {
        ProductSummaryInfo(id, name, subName, price, taxText, imageUrl, link, isNew, isSale, stock)
    }

    /**
     * Recurses through children. A colour whose JSON lists two sizes becomes a Variation holding
     * two Variations, each with empty children, where the recursion stops.
     */
    private fun toVariation(variation: YLEcConnectProductJSON.Variation): ProductInfo.Variation =
        with(variation) { ProductInfo.Variation(id, text, imageUrl, inStock, children.orEmpty().map(::toVariation)) }

    /** A label without a valid colour is drawn grey. */
    private fun parseColor(color: String) = runCatching { Color.parseColor(color) }.getOrDefault(Color.GRAY)
}
