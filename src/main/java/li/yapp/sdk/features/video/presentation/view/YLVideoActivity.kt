/*
 * Full-screen player for one video URL passed in an Intent. onCreate builds a SimpleExoPlayer for
 * it and binds it to the layout's player view; playback starts at once unless EX_AUTO_PLAY is
 * false, and a missing extra counts as true. onPause pauses and onDestroy releases the player.
 * createVideoIntent packs the extras, and mediaItem picks the HLS MIME type from the URL.
 */
package li.yapp.sdk.features.video.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.databinding.FragmentStreamingVideoBinding

/** Plays one video (a file of a video type or an HLS playlist) full screen. */
@AndroidEntryPoint
class YLVideoActivity : Hilt_YLVideoActivity() {
    var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentStreamingVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing EX_TITLE leaves the title null.
        title = intent.getStringExtra(EX_TITLE)
        player = SimpleExoPlayer.Builder(this).build().apply {
            // A missing EX_URL becomes an empty URI rather than null.
            setMediaItem(mediaItem(intent.getStringExtra(EX_URL).orEmpty()))
            playWhenReady = intent.getBooleanExtra(EX_AUTO_PLAY, true)
            prepare()
        }
        binding.videoView.player = player
    }

    override fun onPause() {
        player?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // release frees the player's resources; the field is cleared so nothing uses the released
        // player afterwards.
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        const val EX_URL = "EX_URL"
        const val EX_AUTO_PLAY = "EX_AUTO_PLAY"
        const val EX_TITLE = "EX_TITLE"
        const val EX_ID = "EX_ID"

        @JvmStatic
        fun createVideoIntent(context: Context, url: String, autoPlay: Boolean, title: String?, id: String?): Intent =
            Intent(context, YLVideoActivity::class.java)
                .putExtra(EX_URL, url)
                .putExtra(EX_AUTO_PLAY, autoPlay)
                .putExtra(EX_TITLE, title)
                .putExtra(EX_ID, id)

        /** An .m3u8 link is played as HLS; anything else by its file type. */
        fun mediaItem(url: String): MediaItem = MediaItem.Builder().setUri(url)
            .setMimeType(if (url.substringBefore('?').endsWith(".m3u8")) "application/x-mpegURL" else null)
            .build()
    }
}
