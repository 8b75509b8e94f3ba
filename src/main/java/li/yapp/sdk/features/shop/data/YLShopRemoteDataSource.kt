/*
 * Fetches a shop feed and lets through only new ones. A feed passes when none was passed before or
 * when its signature differs from the kept one, and it is then kept in cachedJson. Otherwise the
 * Maybe completes empty, so a reload with an unchanged updated value emits nothing.
 */
package li.yapp.sdk.features.shop.data

import io.reactivex.Maybe
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.api.YLService

class YLShopRemoteDataSource(private val service: YLService) {
    /** The last feed emitted. */
    var cachedJson: YLShopJSON? = null

    /**
     * The feed of url, emitted only when it is the first or its signature changed (ActionFunction
     * kind 8 and TaggedDispatcher tag 7, which stay out of the build).
     */
    fun getShop(url: String): Maybe<YLShopJSON> = service.getShop(url).flatMapMaybe { json ->
        Maybe.create<YLShopJSON> { emitter ->
            val data = cachedJson
            if (data == null || data.signature() != json.signature()) {
                cachedJson = json
                emitter.onSuccess(json)
            } else {
                emitter.onComplete()
            }
        }
    }
}
