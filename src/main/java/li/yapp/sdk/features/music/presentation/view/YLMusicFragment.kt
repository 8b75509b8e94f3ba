/*
 * Shows a music player for the album at the tab's link. YLMusicViewModel loads the album, and each
 * album it posts builds a fresh child layout bound to a YLMusicChildViewModel that owns the
 * player. That layout gets a track list, a seek bar, an analytics listener on the player, and
 * screen tracking for the list and the expanded player. The child view model is held by a
 * ViewModelProvider, so it outlives view recreation and playback continues.
 */
package li.yapp.sdk.features.music.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.databinding.FragmentMusicBinding
import li.yapp.sdk.databinding.FragmentMusicChildBinding
import li.yapp.sdk.features.music.domain.entity.YLMusicAlbum
import li.yapp.sdk.features.music.domain.entity.YLMusicTrack
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicChildViewModel
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel
import li.yapp.sdk.util.YLStringUtil

/**
 * The music player above the tab bar: reads the album of its link, then shows the mini bar, which
 * opens the full player with the track list.
 */
@AndroidEntryPoint
class YLMusicFragment : Hilt_YLMusicFragment() {
    /**
     * Constructed through Hilt's factory from the base class and scoped to this fragment.
     */
    private val viewModel: YLMusicViewModel by viewModels()
    private lateinit var binding: FragmentMusicBinding
    /**
     * Null until showPlayer runs for the first album; only this class sets it.
     */
    var childViewModel: YLMusicChildViewModel? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMusicBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Observing with viewLifecycleOwner removes the observer with the view. A recreated view
        // observes again, and LiveData redelivers the held album, which rebuilds the player
        // layout.
        viewModel.album.observe(viewLifecycleOwner) { showPlayer(it) }
        // A successful load resets error to null, so only a real failure shows the snackbar. A
        // held error is redelivered after view recreation as well.
        viewModel.error.observe(viewLifecycleOwner) { if (it != null) showReloadDataErrorSnackbar() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads only when no album is held, so a recreated view reuses the album already loaded
        // instead of fetching again.
        if (viewModel.album.value == null) reloadData()
    }

    /**
     * Each call starts a new load; its result arrives only through the album and error observers.
     */
    override fun reloadData() {
        viewModel.load(YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href))
    }

    private fun showPlayer(album: YLMusicAlbum) {
        // ViewModelProvider returns the instance already stored for this class when one exists.
        // The factory therefore runs only on the first call, and later calls get that same child
        // view model.
        val childViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                YLMusicChildViewModel(requireActivity().application, album) as T
        }).get(YLMusicChildViewModel::class.java)
        this.childViewModel = childViewModel
        // Old child views are removed first, because every album delivery inflates a new layout
        // into the container.
        binding.container.removeAllViews()
        val child = FragmentMusicChildBinding.inflate(layoutInflater, binding.container, true)
        // The child binding needs its own lifecycle owner for its LiveData expressions to update.
        child.lifecycleOwner = viewLifecycleOwner
        child.viewModel = childViewModel
        child.musicList.layoutManager = LinearLayoutManager(requireContext())
        // A tap goes to onClickTrack, which seeks the player to the track's index.
        child.musicList.adapter = TrackAdapter(album.tracks, childViewModel::onClickTrack)
        child.playerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress changes made from code are ignored, so only a user drag seeks. Progress
                // is passed on as milliseconds.
                if (fromUser) childViewModel.seekTo(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // A new listener is added on every showPlayer call and removed when this view is
        // destroyed. Without the removal, a child view model that outlives the view would keep old
        // listeners that send duplicate events.
        val analyticsListener = AnalyticsListener(childViewModel)
        childViewModel.player.addListener(analyticsListener)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) childViewModel.player.removeListener(analyticsListener)
        })
        // Sent on every album delivery, which includes each view recreation.
        YLAnalytics.sendScreenTrackingForMusicList(requireActivity(), album.title, album.id)
        // The full player is a screen of its own: sent when it opens and for each track it shows.
        val sendPlayer = Observer<Any?> {
            // Collapsing sends nothing, and neither does a track change while the player is
            // collapsed.
            if (childViewModel.isExpanded.value == true) YLAnalytics.sendScreenTrackingForMusicPlayer(requireActivity(), album.title, childViewModel.track.value?.title, album.id)
        }
        // Both observers share one callback. The player screen is sent when it opens and again for
        // each track change while it stays open.
        childViewModel.isExpanded.observe(viewLifecycleOwner, sendPlayer)
        childViewModel.track.observe(viewLifecycleOwner, sendPlayer)
    }

    /** Sends the player's user actions to analytics, as the player reports them. */
    private inner class AnalyticsListener(private val childViewModel: YLMusicChildViewModel) : Player.Listener {
        /**
         * Window index at creation, compared with the next one to tell next from previous.
         */
        private var index = childViewModel.player.currentWindowIndex

        private fun send(event: YLAnalytics.MusicPlayerEvent) {
            // Once the fragment has no activity, the event is dropped.
            val activity = activity ?: return
            YLAnalytics.sendEventForMusicPlayer(activity, childViewModel.album.title, childViewModel.track.value?.title, event)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            // Only user requests count, so pauses the player makes on its own, such as at the end
            // of the playlist, are not sent.
            if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
                send(if (playWhenReady) YLAnalytics.MusicPlayerEvent.PLAY else YLAnalytics.MusicPlayerEvent.PAUSE)
            }
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            val newIndex = childViewModel.player.currentWindowIndex
            // Only seeks count (next, previous, a track tap); automatic advance at the end of a
            // track updates index without sending. For example, index 2 to 3 sends NEXT_TRACK, and
            // 2 to 0 sends PREVIOUS_TRACK.
            if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_SEEK) {
                send(if (newIndex > index) YLAnalytics.MusicPlayerEvent.NEXT_TRACK else YLAnalytics.MusicPlayerEvent.PREVIOUS_TRACK)
            }
            // Updated on every transition, so the next comparison starts from the current track.
            index = newIndex
        }

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            // Counts only seeks within one track, since seeks across tracks are handled by
            // onMediaItemTransition. Equal positions send FAST_BACKWARD.
            if (reason == Player.DISCONTINUITY_REASON_SEEK && oldPosition.windowIndex == newPosition.windowIndex) {
                send(if (newPosition.positionMs > oldPosition.positionMs) YLAnalytics.MusicPlayerEvent.FAST_FORWARD else YLAnalytics.MusicPlayerEvent.FAST_BACKWARD)
            }
        }
    }

    /** The album's tracks, numbered; a tap plays one. */
    private class TrackAdapter(
        private val tracks: List<YLMusicTrack>,
        private val onClick: (YLMusicTrack) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                // 16 dp converted to pixels; at density 2.0 that is 32 px on each side.
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val track = tracks[position]
            (holder.itemView as TextView).text = "${track.index + 1}. ${track.title}"
            // Every bind replaces the click listener, so a recycled row plays the track it now
            // shows.
            holder.itemView.setOnClickListener { onClick(track) }
        }

        override fun getItemCount() = tracks.size
    }
}
