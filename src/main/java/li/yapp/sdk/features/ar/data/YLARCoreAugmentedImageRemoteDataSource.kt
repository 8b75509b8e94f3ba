package li.yapp.sdk.features.ar.data

import io.reactivex.Maybe
import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import li.yapp.sdk.model.api.YLService

class YLARCoreAugmentedImageRemoteDataSource(
    private var service: YLService
) {
    /**
     * Set only when a request emits a response; null before the first one (TaggedDispatcher tests
     * it for null, which a lateinit could not be).
     */
    var feedJson: YLARCoreAugmentedImageJSON? = null

    /**
     * The whole response is cached in feedJson as a side effect, so the last successful call wins.
     */
    fun requestContents(
        url: String,
        queryMap: Map<String, String>
    ): Maybe<YLARCoreAugmentedImageJSON.Feed> {
        return service
            .requestARCoreAugmentedImageContents(url, queryMap)
            .map { json ->
                // Keep the whole response, hand on only its feed
                feedJson = json
                json.feed
            }
    }

    companion object
}
