/*
 * Video tab fragment: loads the tab's feed through RequestObservable and lists its entries.
 * Tapping an entry either plays its first link in a SimpleExoPlayer shown in the list header, or
 * hands the entry to YLRedirectConfig. The player is built on the first playable tap and reused
 * for later ones; it is paused in onPause and released with the view. A listener shows the play
 * button only when playback has ended.
 */
package li.yapp.sdk.features.video.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.MimeTypes
import io.reactivex.functions.Consumer
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.core.presentation.extension.OnClickDispatcher
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.databinding.CellPhotoListBinding
import li.yapp.sdk.databinding.FragmentVideoBinding
import li.yapp.sdk.databinding.ViewPlayerBinding
import li.yapp.sdk.features.video.data.api.YLVideoDetailJSON
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.rx.request.RequestObservable
import li.yapp.sdk.support.YLGlideSupport
import li.yapp.sdk.util.YLStringUtil
import li.yapp.sdk.view.YLCustomView

/**
 * The video tab: a list of videos; a video file or HLS one plays in the player above the list (the
 * play button replays it when it ends), any other link (YouTube) is opened by the router.
 */
class YLVideoFragment : YLBaseFragment() {
    private lateinit var playerBinding: ViewPlayerBinding
    private lateinit var adapter: Adapter
    /**
     * Null until the first playable entry is opened, and null again after the view is destroyed.
     */
    var player: SimpleExoPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentVideoBinding.inflate(inflater, container, false)
        YLCustomView.customFragmentView(this, binding.root)
        // The header is added with addHeaderView and isSelectable false, so it scrolls with the
        // items but is not a selectable row. It stays hidden until open plays something.
        playerBinding = ViewPlayerBinding.inflate(inflater, binding.list, false)
        playerBinding.root.visibility = View.GONE
        playerBinding.playButton.visibility = View.GONE
        playerBinding.playButton.setOnClickListener(OnClickDispatcher(playerBinding.playerView))
        binding.list.addHeaderView(playerBinding.root, null, false)
        adapter = Adapter()
        binding.list.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun reloadData() {
        setRequestObservable(RequestObservable(
            YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href), YLVideoDetailJSON::class.java,
            Consumer { json ->
                adapter.setListItems(json.feed.entry)
                adapter.notifyDataSetChanged()
                // Screen tracking is skipped when the BUNDLE_IS_IN_SCROLL_MENU argument is true.
                if (!args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
                    YLAnalytics.sendScreenTrackingForVideoWindow(requireActivity(), json.feed.title, json.feed.id)
                }
            },
            Consumer { showReloadDataErrorSnackbar() },
        ))
    }

    fun open(entry: YLEntry) {
        val link = entry.link.firstOrNull()
        val type = link?._type.orEmpty()
        // Only the first link's type decides. video/mp4 plays as a file; application/x-mpegURL in
        // any letter case, and application/vnd.apple.mpegURL in exactly that case, play as HLS.
        // Anything else, including an entry with no links, is redirected only when some link
        // canLoadUrl, and is otherwise ignored.
        if (link == null || !(type.startsWith("video/") || type.equals("application/x-mpegURL", true) || type == "application/vnd.apple.mpegURL")) {
            if (entry.link.any { it.canLoadUrl() }) YLRedirectConfig.from(this).entry(entry).redirect()
            return
        }
        // One player serves every tap. The first tap builds it, attaches it to the header's view
        // and adds the listener, so later taps only swap the media item.
        val player = player ?: SimpleExoPlayer.Builder(requireContext()).build().also {
            player = it
            playerBinding.playerView.player = it
            it.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    // STATE_ENDED shows the play button; buffering, ready and idle hide it again,
                    // so it disappears once playback restarts.
                    playerBinding.playButton.visibility = if (state == Player.STATE_ENDED) View.VISIBLE else View.GONE
                }
            })
        }
        playerBinding.root.visibility = View.VISIBLE
        val item = YLVideoActivity.mediaItem(link._href)
        // HLS types get the M3U8 MIME type explicitly, so a playlist URL that does not end in
        // .m3u8 still plays as HLS. video/ types keep whatever mediaItem chose from the URL.
        player.setMediaItem(if (type.startsWith("video/")) item else item.buildUpon().setMimeType(MimeTypes.APPLICATION_M3U8).build())
        // Setting a new item and preparing replaces whatever was playing, and the new item starts
        // at once.
        player.playWhenReady = true
        player.prepare()
    }

    override fun onPause() {
        player?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        player?.release()
        // Clearing the field makes the next open build a fresh player for the new view, because
        // this one is released and its player view is gone.
        player = null
        super.onDestroyView()
    }

    private inner class Adapter : YLGsonFeedAdapter<YLEntry>(requireActivity()) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is rebound instead of inflated, and its click listener is replaced so
            // it opens this row's entry.
            val cell = convertView?.let { CellPhotoListBinding.bind(it) } ?: CellPhotoListBinding.inflate(inflater, parent, false)
            val entry = listItems[position]
            YLGlideSupport.with(activity).fitCenter(entry.content?._src, cell.icon)
            cell.text.text = entry.title
            cell.root.setOnClickListener { open(entry) }
            YLCustomView.customListViewCell(activity, cell.root)
            return cell.root
        }
    }
}
