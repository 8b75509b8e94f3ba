/*
 * Turns a book's JSON into its list of pages. The repository fetches the JSON, then every path is
 * resolved against the request URL. Entries without a usable image are dropped. The first related
 * link that can load and is not the image link becomes the recommended book.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import io.reactivex.Single
import li.yapp.sdk.features.ebook.data.repository.YLBookReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.YLBookPagesData
import okhttp3.HttpUrl.Companion.toHttpUrl

class YLBookReaderUseCase(private val repository: YLBookReaderRepository) {
    /**
     * The book of [url]: a page for each entry with an image; the recommended book is the feed's
     * "related" link (its image the related link of an image type). Paths resolve on [url].
     */
    fun getBookPages(url: String): Single<YLBookPagesData> = repository.getBookSku(url).map { json ->
        val base = url.toHttpUrl()
        fun resolve(path: String?) = path?.takeIf { it.isNotEmpty() }?.let { base.resolve(it)?.toString() }
        val feed = json.feed
        val related = feed.link.filter { it._rel == "related" }
        val image = related.firstOrNull { it._type.orEmpty().startsWith("image") }
        val book = related.firstOrNull { it !== image && it.canLoadUrl() }
        YLBookPagesData(
            feed.title.orEmpty(),
            feed.entry.mapNotNull { resolve(it.getContentImageUrl()) },
            book?.let { YLBookPagesData.RecommendBook(it._title.orEmpty(), resolve(image?._href).orEmpty(), resolve(it._href) ?: it._href) },
        )
    }
}
