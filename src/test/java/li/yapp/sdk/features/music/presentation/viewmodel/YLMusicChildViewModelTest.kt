/*
 * Drives YLMusicChildViewModel with a three-track album, both directly and through the data-bound
 * player layout. The view model owns a player, released after each test. Its click handlers move
 * that player and publish the current track, the playing state and the expanded state as LiveData
 * for the layout. The tests check both the player itself and these values, since the two must
 * agree.
 */
package li.yapp.sdk.features.music.presentation.viewmodel

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import li.yapp.sdk.databinding.FragmentMusicChildBinding
import li.yapp.sdk.features.music.domain.entity.YLMusicAlbum
import li.yapp.sdk.features.music.domain.entity.YLMusicTrack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YLMusicChildViewModelTest {
    /**
     * Track ids 0 to 2 with an empty image. Each audio URL ends with the track's index, so media
     * items can be matched to tracks.
     */
    private val tracks = (0..2).map { YLMusicTrack(it, "Track $it", "Artist", "", "http://localhost:8080/music/$it.mp3") }
    private val viewModel = YLMusicChildViewModel(RuntimeEnvironment.getApplication(), YLMusicAlbum("Album", "Artist", "", tracks))

    /**
     * Every test instance makes a new view model and player, so each player is released after its
     * test.
     */
    @After
    fun tearDown() = viewModel.player.release()

    @Test
    fun playerShowsTheTrackAndItsButtonsDriveThePlayer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = FragmentMusicChildBinding.inflate(activity.layoutInflater)
        // Without a lifecycle owner, bound LiveData would not update the views.
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        // Applies the bindings now, so the text and visibility checks read bound values.
        binding.executePendingBindings()
        assertEquals("Track 0", binding.playerBarMusicTitleText.text)
        // The index text is one-based: track 0 shows 1.
        assertEquals("1", binding.playerBarMusicTitleIndex.text)
        assertEquals("Album", binding.albumTitleText.text)
        // The full player starts hidden.
        assertEquals(View.GONE, binding.playerContainer.visibility)

        // A tap on the bar expands the full player, skip moves to track 1, and play starts it.
        binding.playerBarTapContainer.performClick()
        binding.playerSkipButton.performClick()
        binding.playerPlayButton.performClick()
        // Re-binding pushes the changed LiveData into the views before they are checked.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.playerContainer.visibility)
        assertEquals("Track 1", binding.musicTitleText.text)
        assertTrue(viewModel.player.playWhenReady)
    }

    @Test
    fun albumTracksArePreparedAndPlayPausesAndResumes() {
        // All three tracks are loaded as media items up front, each at the index equal to its id.
        assertEquals(3, viewModel.player.mediaItemCount)
        assertEquals("http://localhost:8080/music/1.mp3", viewModel.player.getMediaItemAt(1).playbackProperties?.uri.toString())
        assertEquals(tracks[0], viewModel.track.value)

        // The first press starts playback.
        viewModel.onClickPlay()
        assertTrue(viewModel.player.playWhenReady)
        assertEquals(true, viewModel.isPlaying.value)

        // A second press pauses playback, and both the player and isPlaying follow.
        viewModel.onClickPlay()
        assertFalse(viewModel.player.playWhenReady)
        assertEquals(false, viewModel.isPlaying.value)
    }

    @Test
    fun nextAndPreviousChangeTheTrackShown() {
        viewModel.onClickNext()
        // Next moves the player's window and the published track together.
        assertEquals(1, viewModel.player.currentWindowIndex)
        assertEquals(tracks[1], viewModel.track.value)

        viewModel.onClickPrev()
        assertEquals(tracks[0], viewModel.track.value)
        // On the first track, previous goes back to its start.
        viewModel.onClickPrev()
        // The window index stays 0 rather than wrapping to the last track.
        assertEquals(0, viewModel.player.currentWindowIndex)
    }

    @Test
    fun lastTrackHasNoNextAndATappedTrackPlays() {
        // Tapping a track jumps to it and starts playing.
        viewModel.onClickTrack(tracks[2])
        assertEquals(2, viewModel.player.currentWindowIndex)
        assertTrue(viewModel.player.playWhenReady)
        viewModel.onClickNext()
        // Next on the last track leaves the shown track unchanged.
        assertEquals(tracks[2], viewModel.track.value)
    }

    @Test
    fun barOpensAndClosesTheFullPlayer() {
        // Each tap on the bar flips isExpanded.
        viewModel.onClickBar()
        assertEquals(true, viewModel.isExpanded.value)
        viewModel.onClickBar()
        assertEquals(false, viewModel.isExpanded.value)
    }
}
