/*
 * A file cache of album feeds: each URL maps to music/<hash>.json under the cache directory, read
 * and written as JSON on ioDispatcher.
 */
package li.yapp.sdk.features.music.data

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.rx.Gsonizer

/** Keeps the last copy of each album feed in the cache folder, for when the server cannot be reached. */
class YLMusicLocalDataSource(private val context: Context, private val ioDispatcher: CoroutineDispatcher) {
    private fun file(url: String) = File(context.cacheDir, "music/${url.hashCode()}.json")

    suspend fun getAlbum(url: String): YLMusicJSON? = withContext(ioDispatcher) {
        // Returns null when nothing has been saved for this URL yet.
        file(url).takeIf { it.isFile }?.let { Gsonizer.gson.fromJson(it.readText(), YLMusicJSON::class.java) }
    }

    suspend fun saveAlbum(url: String, json: YLMusicJSON) = withContext(ioDispatcher) {
        file(url).run {
            // Creates the music folder on the first save; writeText then replaces any earlier
            // copy.
            parentFile?.mkdirs()
            writeText(Gsonizer.gson.toJson(json))
        }
    }
}
