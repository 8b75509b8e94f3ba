/*
 * Loads a series' detail and keeps the cover pager and the text below it in step. reloadData
 * requests the tab link's JSON. showDetail stores the feed, adds one cover per entry as wide as
 * the view, and shows the first entry. Each page the scroll view snaps to shows the entry at that
 * index, and each button logs a read or a purchase before redirecting.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.view.doOnLayout
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.databinding.FragmentBookDetailBinding
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollViewDelegate
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.rx.request.RequestObservable
import li.yapp.sdk.util.YLStringUtil
import li.yapp.sdk.view.binding.loadImage

/**
 * A series' detail: its books' covers, a page each; the book shown gives the title, authors,
 * summary, information (its labelled categories) and a button for each titled link: a link
 * with sku= reads the book, any other buys it.
 */
class YLBookDetailFragment : YLBaseFragment(), YLHorizontalScrollViewDelegate {
    /**
     * Null outside the view's lifetime; every callback that touches views returns early then.
     */
    private var binding: FragmentBookDetailBinding? = null
    /**
     * Holds a default Feed until the first response arrives; page lookups use getOrNull, so
     * indexes past its entries are ignored.
     */
    private var feed = YLBookDetailJSON.Feed()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBookDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.scrollView.delegate = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun reloadData() {
        setRequestObservable(RequestObservable(YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href), YLBookDetailJSON::class.java, { showDetail(it) }, { showReloadDataErrorSnackbar() }))
    }

    override fun onHorizontalScrollPageChanged(page: Int) {
        // Page n is entry n because showDetail adds one cover per entry in order; for example,
        // page 2 shows feed.entry[2].
        feed.entry.getOrNull(page)?.let { showEntry(it) }
    }

    private fun showDetail(json: YLBookDetailJSON) {
        feed = json.feed
        val binding = binding ?: return
        // Screen tracking is skipped when the fragment sits inside a scroll menu.
        if (!args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
            activity?.let { YLAnalytics.sendScreenTrackingForBookDetail(it, feed.title, feed.id) }
        }
        // Waits for layout so the real measured width is known. Each cover gets exactly that
        // width, so with 1080 px the cover at index 3 starts at x 3240.
        binding.scrollView.doOnLayout { scrollView ->
            val width = scrollView.width
            binding.scrollView.enablePaging(width.toFloat())
            // Clears earlier covers so a reload does not append a second set.
            binding.scrollContent.removeAllViews()
            for (entry in feed.entry) {
                val cover = ImageView(scrollView.context)
                cover.scaleType = ImageView.ScaleType.FIT_CENTER
                cover.loadImage(entry.getContentImageUrl())
                binding.scrollContent.addView(cover, LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
        // Runs without waiting for layout; an empty feed leaves whatever the views showed before.
        feed.entry.firstOrNull()?.let { showEntry(it) }
    }

    private fun showEntry(entry: YLBookDetailJSON.Entry) {
        val binding = binding ?: return
        val context = binding.root.context
        binding.title.text = entry.title
        val authors = entry.authorsWithComma(context)
        binding.authorTitle.visibility = if (authors.isEmpty()) View.GONE else View.VISIBLE
        binding.author.text = authors
        binding.summary.text = entry.summary
        // Rows and buttons are rebuilt on each call, so switching pages never leaves the previous
        // entry's rows or buttons behind.
        binding.infoTable.removeAllViews()
        // Categories without a label are skipped; each category's term fills the second column.
        for (category in entry.category.filter { !it._label.isNullOrEmpty() }) {
            binding.infoTable.addView(TableRow(context).apply {
                addView(TextView(context).apply { text = category._label })
                addView(TextView(context).apply { text = category._term })
            })
        }
        binding.buttons.removeAllViews()
        for (link in entry.link.filter { !it._title.isNullOrEmpty() && it.canLoadUrl() }) {
            binding.buttons.addView(Button(context).apply {
                text = link._title
                setOnClickListener { open(entry, link) }
            })
        }
    }

    private fun open(entry: YLBookDetailJSON.Entry, link: YLLink) {
        val activity = activity ?: return
        // Only the presence of sku counts: ?sku= with an empty value still logs a read, because
        // getQueryParameter then returns an empty string.
        if (Uri.parse(link._href).getQueryParameter("sku") != null) {
            YLAnalytics.sendEventForBookDetailRead(activity, feed.title, entry.title, entry.id)
        } else {
            YLAnalytics.sendEventForBookDetailPurchase(activity, feed.title, entry.title, entry.id)
        }
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }
}
