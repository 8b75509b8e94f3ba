/*
 * A search is a single call to YLService, whose Single is returned unchanged; nothing is cached or
 * transformed here.
 */
package li.yapp.sdk.features.news.data

import io.reactivex.Single
import li.yapp.sdk.features.news.data.api.YLPrJSON
import li.yapp.sdk.model.api.YLService

class YLPrSearchRepository(private val service: YLService) {
    /** The news entries of the search at [url] that match [keyword]. */
    fun search(url: String, keyword: String): Single<YLPrJSON> = service.requestPrSearch(url, keyword)
}
