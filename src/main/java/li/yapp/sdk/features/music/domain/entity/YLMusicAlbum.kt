/*
 * Plain values the player shows: an album and its ordered tracks, where each track carries its
 * position in that list.
 */
package li.yapp.sdk.features.music.domain.entity

data class YLMusicAlbum(
    val title: String,
    val artist: String,
    val imageUrl: String,
    val tracks: List<YLMusicTrack>,
    val id: String = "",
)

data class YLMusicTrack(
    val index: Int,
    val title: String,
    val artist: String,
    val imageUrl: String,
    val audioUrl: String,
)
