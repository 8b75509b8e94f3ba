/*
 * Serves the detail screen from two repositories: the product comes from the EC Connect
 * repository, favourite state comes from the favourite repository keyed by product id, and cart
 * adds go by product and variation id.
 */
package li.yapp.sdk.features.ecconnect.domain.usecase

import io.reactivex.Single
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductInfo
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository

class YLEcConnectDetailUseCase(
    private val repository: YLEcConnectRepository,
    private val favoriteRepository: YLFavoriteRepository,
) {
    fun getProduct(url: String): Single<ProductInfo> = repository.getProduct(url)

    /**
     * Fetches the full favourite id set on each call and checks whether it holds this product's
     * id.
     */
    fun isFavorite(item: ProductInfo): Single<Boolean> =
        favoriteRepository.getFavoriteIdSet().map { it.contains(item.id) }

    fun addFavorite(item: ProductInfo): Single<String> = favoriteRepository.addFavorite(item.id)

    fun deleteFavorite(item: ProductInfo): Single<String> = favoriteRepository.deleteFavorite(item.id)

    /**
     * Only the two ids are sent; the repository's pair comes back unchanged.
     */
    fun addCart(apiBaseUrl: String, item: ProductInfo, variation: ProductInfo.Variation): Single<Pair<String, String>> =
        repository.addCart(apiBaseUrl, item.id, variation.id)
}
