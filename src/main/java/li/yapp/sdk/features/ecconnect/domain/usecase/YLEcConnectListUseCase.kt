/*
 * Serves the list screen: products come from the EC Connect repository for a URL and SearchParam,
 * with the Boolean of the pair also decided there, and favourites are read and written by product
 * id.
 */
package li.yapp.sdk.features.ecconnect.domain.usecase

import io.reactivex.Single
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository

class YLEcConnectListUseCase(
    private val repository: YLEcConnectRepository,
    private val favoriteRepository: YLFavoriteRepository,
) {
    fun getProductList(url: String, param: SearchParam): Single<Pair<Boolean, List<ProductSummaryInfo>>> =
        repository.getProductList(url, param)

    /** Ids of every favourite; products are matched by their own id. */
    fun getFavoriteSet(): Single<Set<String>> = favoriteRepository.getFavoriteIdSet()

    /**
     * Add and delete key on the product id, the same key getFavoriteSet returns, so a list cell
     * and the detail screen change the same favourite.
     */
    fun addFavorite(item: ProductSummaryInfo): Single<String> = favoriteRepository.addFavorite(item.id)

    fun deleteFavorite(item: ProductSummaryInfo): Single<String> = favoriteRepository.deleteFavorite(item.id)
}
