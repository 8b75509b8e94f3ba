/*
 * Builds a video player that has already been started and draws into a given texture. The video
 * type decides looping and sound. The caller keeps the returned player, as nothing here releases
 * it or its Surface.
 */
package li.yapp.sdk.support

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

/** Plays the app's videos into a surface texture. */
class YLExoPlayer {
    companion object {
        enum class VideoType { AuthVideo, ARVideo }

        /** A player of [url] (of MIME [type], when given) into [texture]; null without a URL. A background video loops without sound. */
        @JvmStatic
        fun loadVideo(context: Context, texture: SurfaceTexture, url: String, type: String, videoType: VideoType): SimpleExoPlayer? {
            if (url.isEmpty()) return null
            return SimpleExoPlayer.Builder(context).build().apply {
                setVideoSurface(Surface(texture))
                // An empty type becomes null, so ExoPlayer works out the format from the URL
                // instead of being handed a blank MIME type.
                setMediaItem(MediaItem.Builder().setUri(url).setMimeType(type.ifEmpty { null }).build())
                if (videoType == VideoType.AuthVideo) {
                    repeatMode = Player.REPEAT_MODE_ALL
                    volume = 0f
                }
                // Videos that are not AuthVideo keep the default repeat mode and volume, so they
                // play once with sound; playback starts as soon as prepare has buffered enough.
                playWhenReady = true
                prepare()
            }
        }
    }
}
