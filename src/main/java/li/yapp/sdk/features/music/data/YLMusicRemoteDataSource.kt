/*
 * Passes the album URL to YLService.requestMusicContents and returns the parsed result; failures
 * propagate to the caller.
 */
package li.yapp.sdk.features.music.data

import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.model.api.YLService

/** Reads album feeds from the server. */
class YLMusicRemoteDataSource(private val service: YLService) {
    suspend fun getAlbum(url: String): YLMusicJSON = service.requestMusicContents(url)
}
