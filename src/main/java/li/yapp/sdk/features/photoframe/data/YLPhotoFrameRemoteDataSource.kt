/*
 * Loads the photo frame JSON for a URL by delegating to the API service's suspend call.
 */
package li.yapp.sdk.features.photoframe.data

import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.model.api.YLService

class YLPhotoFrameRemoteDataSource(private val service: YLService) {
    suspend fun requestPhotoFrameJson(url: String): YLPhotoFrameJSON = service.requestPhotoFrameContents(url)
}
