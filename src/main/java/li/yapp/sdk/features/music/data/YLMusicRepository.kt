/*
 * Fetches an album feed from the server and saves each successful result locally. If a later fetch
 * fails with an I/O error, the saved copy for the same URL is returned instead.
 */
package li.yapp.sdk.features.music.data

import java.io.IOException
import li.yapp.sdk.features.music.data.api.YLMusicJSON

class YLMusicRepository(
    private val remoteDataSource: YLMusicRemoteDataSource,
    private val localDataSource: YLMusicLocalDataSource,
) {
    /** The album of [url] from the server, kept locally; offline, the kept copy if there is one. */
    suspend fun getAlbum(url: String): YLMusicJSON = try {
        remoteDataSource.getAlbum(url).also { localDataSource.saveAlbum(url, it) }
    } catch (e: IOException) {
        // An I/O failure with nothing saved for this URL rethrows the original error; any other
        // exception passes straight through.
        localDataSource.getAlbum(url) ?: throw e
    }
}
