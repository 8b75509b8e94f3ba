/*
 * Turns the repository's album feed into display entities. It picks the first image link as album
 * art, drops entries without audio, numbers the rest in order, and makes every link absolute
 * through YLAPIUtil.
 */
package li.yapp.sdk.features.music.domain.usecase

import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.features.music.data.YLMusicRepository
import li.yapp.sdk.features.music.domain.entity.YLMusicAlbum
import li.yapp.sdk.features.music.domain.entity.YLMusicTrack
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.util.YLAPIUtil

class YLMusicUseCase(private val application: YLApplication, private val repository: YLMusicRepository) {
    /** The album of [url]; a track without its own image shows the album's. Paths are resolved on the API endpoint. */
    suspend fun getAlbum(url: String): YLMusicAlbum {
        val feed = repository.getAlbum(url).feed
        // An image link is one whose _type starts with "image"; when there is none, the album
        // image becomes the empty string.
        val albumImage = absolute(feed.link.firstOrNull { it._type?.startsWith("image") == true })
        // The filter runs before mapIndexed, so indexes count only playable tracks. With entries A
        // (audio), B (none) and C (audio), C gets index 1, which matches its slot in the player's
        // media list.
        val tracks = feed.entry.filter { !it.content?._src.isNullOrEmpty() }.mapIndexed { index, entry ->
            YLMusicTrack(
                index,
                entry.title.orEmpty(),
                entry.summary.orEmpty(),
                absolute(entry.findImageLink()).ifEmpty { albumImage },
                YLAPIUtil.getAbsoluteUrl(application, entry.content._src),
            )
        }
        return YLMusicAlbum(feed.title.orEmpty(), feed.subtitle.orEmpty(), albumImage, tracks, feed.id.orEmpty())
    }

    /**
     * A null link, null href or empty href all yield the empty string; only a real href is passed
     * to getAbsoluteUrl.
     */
    private fun absolute(link: YLLink?): String =
        link?._href?.takeIf { it.isNotEmpty() }?.let { YLAPIUtil.getAbsoluteUrl(application, it) }.orEmpty()
}
