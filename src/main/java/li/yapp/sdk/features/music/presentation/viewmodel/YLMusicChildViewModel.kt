/*
 * Owns one ExoPlayer loaded with the album's tracks in order. It listens to that player for
 * play-state and track changes and mirrors them into LiveData for the mini bar and full player. A
 * coroutine polls position and duration every 500 ms for as long as the view model lives. The
 * button handlers drive the player, and onCleared releases it.
 */
package li.yapp.sdk.features.music.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.yapp.sdk.features.music.domain.entity.YLMusicAlbum
import li.yapp.sdk.features.music.domain.entity.YLMusicTrack

/** Plays [album]: the state the mini bar and the full player show, and their buttons. */
class YLMusicChildViewModel(application: Application, val album: YLMusicAlbum) : AndroidViewModel(application), Player.Listener {
    /**
     * Created with the view model and released only in onCleared, so playback outlives the views
     * that show it.
     */
    val player: SimpleExoPlayer = SimpleExoPlayer.Builder(application).build()
    /**
     * Starts at the first track, or null for an album with no tracks.
     */
    val track = MutableLiveData(album.tracks.firstOrNull())
    val isPlaying = MutableLiveData(false)
    val isExpanded = MutableLiveData(false)
    val position = MutableLiveData(0L)
    val duration = MutableLiveData(0L)

    init {
        player.addListener(this)
        // Media items are in track order, so a track's index equals its window index; onClickTrack
        // and onMediaItemTransition rely on this.
        player.setMediaItems(album.tracks.map { MediaItem.fromUri(it.audioUrl) })
        player.prepare()
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so LiveData values can be set directly. The
            // loop ends only when that scope is cancelled as the view model is cleared.
            while (true) {
                updatePosition()
                delay(500)
            }
        }
    }

    fun onClickPlay() {
        // The decision uses playWhenReady rather than actual playback, so a tap while buffering
        // pauses instead of trying to play again.
        if (player.playWhenReady) {
            player.pause()
        } else {
            // After an error the player is idle until prepared again.
            if (player.playbackState == Player.STATE_IDLE) player.prepare()
            player.play()
        }
    }

    /** Back to the start of the track, or to the track before when near its start. */
    fun onClickPrev() {
        // With RESTART_MS at 3000, a position of 5000 ms restarts the track. At 2000 ms with a
        // track before, it goes to the previous track. On the first track it always restarts.
        if (player.currentPosition > RESTART_MS || !player.hasPrevious()) player.seekTo(0) else player.previous()
    }

    fun onClickNext() {
        // On the last track nothing happens.
        if (player.hasNext()) player.next()
    }

    fun onClickTrack(track: YLMusicTrack) {
        // Seeks to the track's window at 0 ms, which relies on index matching the media item
        // position.
        player.seekTo(track.index, 0)
        // If already playing, playback continues; otherwise onClickPlay starts it, preparing first
        // if the player is idle.
        if (!player.playWhenReady) onClickPlay()
    }

    fun onClickBar() {
        // Null counts as collapsed, so the first tap expands.
        isExpanded.value = isExpanded.value != true
    }

    fun seekTo(positionMs: Long) {
        player.seekTo(positionMs)
        updatePosition()
    }

    fun updatePosition() {
        position.value = player.currentPosition
        // Duration is negative while unknown; it is clamped to 0 so the UI shows 0:00 instead.
        duration.value = player.duration.coerceAtLeast(0)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        isPlaying.value = playWhenReady
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // getOrNull turns an out-of-range window index into a null track rather than throwing.
        track.value = album.tracks.getOrNull(player.currentWindowIndex)
        updatePosition()
    }

    override fun onCleared() {
        player.release()
    }

    companion object {
        private const val RESTART_MS = 3000L

        /** "m:ss" of [ms]. */
        @JvmStatic
        fun timeText(ms: Long): String = (ms / 1000).let { "%d:%02d".format(it / 60, it % 60) }
    }
}
