/*
 * Passes the URL and query map straight to the remote data source and returns its Maybe of the
 * feed unchanged.
 */
package li.yapp.sdk.features.ar.data

import io.reactivex.Maybe
import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON

class YLARCoreAugmentedImageRepository(
    private val remoteDataSource : YLARCoreAugmentedImageRemoteDataSource
) {
    fun reloadData(
        url: String,
        queryMap: Map<String, String>
    ): Maybe<YLARCoreAugmentedImageJSON.Feed> {
        return remoteDataSource.requestContents(url, queryMap)
    }
}
