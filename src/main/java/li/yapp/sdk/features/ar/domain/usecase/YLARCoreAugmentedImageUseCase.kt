/*
 * Loads an augmented-image feed with no query parameters and maps it into domain data, with both
 * the request and the mapping on the IO scheduler.
 */
package li.yapp.sdk.features.ar.domain.usecase

import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageContent
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageData

class YLARCoreAugmentedImageUseCase(
    private val repository: YLARCoreAugmentedImageRepository
) {
    fun reloadData(url: String) : Maybe<YLARCoreAugmentedImageData> {
        // The feed title becomes the screen name. Each entry becomes one content: its content
        // source is the image URL, its first link is the content link, and its second link's href
        // is the transition URL. A missing value becomes an empty string or null, so an entry with
        // one link gets an empty transition URL.
        return repository
            .reloadData(url, emptyMap())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { feed ->
                // Convert the API feed into the domain entity
                YLARCoreAugmentedImageData(
                    feed.id,
                    feed.title,
                    feed.entry.map { entry ->
                        YLARCoreAugmentedImageContent(
                            entry.content?._src ?: "",
                            entry.link.firstOrNull(),
                            entry.link.getOrNull(1)?._href ?: "",
                            entry.analytics
                        )
                    }
                )
            }
    }
}
