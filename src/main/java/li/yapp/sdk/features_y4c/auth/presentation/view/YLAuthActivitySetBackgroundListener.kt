/*
 * Listens to the background video player and connects its events to YLAuthActivity. The first
 * drawn frame reveals the video layer. An error puts the image back, releases the player and
 * clears the activity's reference so a later appearance can start a new one.
 */
package li.yapp.sdk.features_y4c.auth.presentation.view

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

/** Shows the background video once its first frame is drawn; a video that fails leaves the image. */
class YLAuthActivitySetBackgroundListener(
    private val player: SimpleExoPlayer,
    private val activity: YLAuthActivity
) : Player.Listener {
    override fun onRenderedFirstFrame() {
        activity.showBackgroundVideo(true)
    }

    override fun onPlayerError(error: com.google.android.exoplayer2.ExoPlaybackException) {
        activity.showBackgroundVideo(false)
        player.release()
        // Clearing the reference also keeps onDestroy from releasing this player a second time.
        activity.exoPlayer = null
    }
}
