/*
 * Fetches the shelf and pairs its feed with one cell per entry, even entries without a title or
 * image, so a cell's index equals its entry's index.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import io.reactivex.Single
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell

class YLBookUseCase(private val repository: YLBookRepository) {
    /** The shelf of [url]: its feed, and a cell for each of its series in the feed's order. */
    fun getBookShelf(url: String): Single<Pair<YLBookJSON.Feed, List<YLBookSeriesCell>>> =
        repository.getBook(url).map { it.feed to it.feed.entry.map(::YLBookSeriesCell) }
}
