/*
 * Shows a news feed as a list of entry images. YLPrDetailViewModel fetches through
 * YLPrDetailRepository and calls back showPr or showReloadDataError on this fragment as its View.
 * showPr sets the title, replaces the adapter's entries and sends screen tracking. The view model
 * is disposed in onDestroy.
 */
package li.yapp.sdk.features.news.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.databinding.CellPrDetailOldBinding
import li.yapp.sdk.databinding.FragmentPrDetailBinding
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.data.api.YLPrJSON
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.view.binding.loadImage

/** A news detail: its entries' images, one under the other; an entry with a link opens it. */
class YLPrDetailFragment : YLBaseFragment(), YLPrDetailViewModel.View {
    /**
     * Lazy, so it is built on first use from onViewCreated rather than when the fragment is
     * constructed.
     */
    private val viewModel by lazy { YLPrDetailViewModel(this, YLPrDetailRepository(getRequestCacheObservable())) }
    /**
     * One adapter lasts the fragment's lifetime, so entries survive view recreation until the next
     * showPr.
     */
    private val adapter = Adapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPrDetailBinding.inflate(inflater, container, false)
        binding.list.adapter = adapter
        binding.list.setOnItemClickListener { _, _, position, _ ->
            val entry = adapter.getItem(position)
            // Only entries with at least one loadable link redirect; taps on other rows are
            // ignored.
            if (entry.link.any { it.canLoadUrl() }) YLRedirectConfig.from(this).entry(entry).redirect()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reloads every time a view is created, even when entries are already held.
        reloadData()
    }

    override fun onDestroy() {
        // Disposed with the fragment rather than with its view.
        viewModel.dispose()
        super.onDestroy()
    }

    override fun reloadData() {
        viewModel.reloadData(tabbarLink._href)
    }

    override fun showPr(json: YLPrJSON) {
        // An empty feed title keeps the current navigation title.
        if (json.feed.title.isNotEmpty()) setNavigationTitle(json.feed.title)
        adapter.entries = json.feed.entry
        // The whole list is replaced, so every row is redrawn.
        adapter.notifyDataSetChanged()
        // The router opens a news link without a query (the news list) here too.
        if (args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) return
        // A link with no query part is tracked as the news list, and one with a query as a detail.
        if (Uri.parse(tabbarLink._href).query == null) YLAnalytics.sendScreenTrackingForPrMaster(requireActivity(), json.feed.title, json.feed.id)
        else YLAnalytics.sendScreenTrackingForPRDetail(requireActivity(), json.feed.title, json.feed.id)
    }

    override fun showReloadDataError() {
        showReloadDataErrorSnackbar()
    }

    private class Adapter : BaseAdapter() {
        var entries = emptyList<YLEntry>()

        override fun getCount() = entries.size

        override fun getItem(position: Int) = entries[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row reuses its binding. A fresh row hides its video, button and carousel
            // parts once, because only the image is used.
            val binding = convertView?.let { DataBindingUtil.getBinding<CellPrDetailOldBinding>(it) }
                ?: CellPrDetailOldBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    video.visibility = View.GONE
                    video2.visibility = View.GONE
                    imageButtonContainer.visibility = View.GONE
                    carousel.visibility = View.GONE
                }
            val entry = entries[position]
            // Prefers the content image; a null or empty one falls back to the entry's image link,
            // whose href may itself be null.
            binding.imageFraction.loadImage(entry.getContentImageUrl().takeUnless { it.isNullOrEmpty() } ?: entry.findImageLink()?._href)
            return binding.root
        }
    }
}
