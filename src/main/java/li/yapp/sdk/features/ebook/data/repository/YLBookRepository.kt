/*
 * Fetches a shelf's JSON by passing its URL to YLService; nothing here caches or reshapes the
 * result.
 */
package li.yapp.sdk.features.ebook.data.repository

import io.reactivex.Single
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.model.api.YLService

class YLBookRepository(private val service: YLService) {
    /** The book shelf of [url]. */
    fun getBook(url: String): Single<YLBookJSON> = service.requestBookContents(url)
}
