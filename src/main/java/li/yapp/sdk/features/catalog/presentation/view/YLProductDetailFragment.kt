/*
 * Shows a product detail screen. In onViewCreated the view model is given the arguments and the
 * tab entry, and it calls back settingViewPager with the product list. The fragment then builds a
 * state pager of vertical fragments and records each live page in pages, so focusPage can ask the
 * shown page to report its image. The view model answers with productDetailItemDidFocus, which
 * fills the info panel and the toolbar. The remaining callbacks, for share, web, phone and mail,
 * log an analytics event and then start an intent or a redirect.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.databinding.CellProductDetailToolbarBinding
import li.yapp.sdk.databinding.FragmentProductDetailBinding
import li.yapp.sdk.features.catalog.data.api.YLProductDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport
import li.yapp.sdk.util.YLGsonUtil

/**
 * A product of a product list (controller product, content): a pager with a looping
 * [YLProductDetailVerticalFragment] for each item of the list ("list_items") or for the entry
 * alone, a toolbar with the shown image's links and share button, and an info panel.
 */
class YLProductDetailFragment : YLBaseFragment(), YLProductDetailViewModel.Callback {
    lateinit var binding: FragmentProductDetailBinding
    lateinit var viewModel: YLProductDetailViewModel
    private var items: List<YLProductDetailJSON.Entry> = emptyList()
    /**
     * Live pager pages keyed by position. instantiateItem puts each page and destroyItem removes
     * it, so a lookup returns null for any page the pager has not created or has already
     * destroyed.
     */
    private val pages = SparseArray<YLProductDetailVerticalFragment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is null when there is no activity or its application is not a YLApplication.
        // ViewModelProvider returns an existing view model if one is kept, so the factory and this
        // colour only take effect on first creation.
        val toolbarColor = (activity?.application as? YLApplication)?.getConfig("toolbar-background-color")
        viewModel = ViewModelProvider(this, YLProductDetailViewModel.Factory(toolbarColor, this))
            .get(YLProductDetailViewModel::class.java)
        // A view model kept over a configuration change calls this fragment, not the one before it.
        viewModel.callback = this
        binding = FragmentProductDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The info panel and the modal image start hidden. changeInfoView toggles the panel,
        // productDetailItemDidClick shows the modal, and moveItemView hides both.
        binding.info.visibility = View.GONE
        binding.modalView.visibility = View.GONE
        binding.infoInner.setOnClickListener { viewModel.onInnerInfoClick() }
        binding.modalView.setOnClickListener { viewModel.onModalViewClick() }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                focusPage(position)
                // Paged to another product (the opening item is set before the pager's first layout).
                if (binding.viewPager.isLaidOut) {
                    // position comes from the adapter, whose count is items.size, so it indexes
                    // the current list.
                    activity?.let { YLAnalytics.sendScreenTrackingForProductDetailSwipe(it, items[position].title, items[position].id) }
                }
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.reloadData(args, tabbarEntry)
    }

    /** Reports the image the page shows, once the page has its items. */
    private fun focusPage(position: Int) {
        // A page that does not exist yet, or whose items have not loaded, is skipped;
        // productDetailItemDidLoad retries once its load finishes.
        pages[position]?.takeIf { it.adapter.listItems.isNotEmpty() }?.reloadItemData()
    }

    override fun settingViewPager(enablePaging: Boolean, listItems: MutableList<YLProductDetailJSON.Entry>) {
        items = listItems
        // With this behaviour only the current page is resumed. The other live pages stay started.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = items.size

            override fun getItem(position: Int): Fragment = YLProductDetailVerticalFragment().apply {
                // Each page receives its entry serialised to JSON under "root_entry". getItem only
                // runs when the adapter has no fragment, saved or live, for that position.
                arguments = bundleOf("root_entry" to YLGsonUtil.gson().toJson(items[position]))
            }

            // The delegate and the pages entry are set here rather than in getItem, because
            // instantiateItem also returns fragments the adapter restored from saved state without
            // calling getItem.
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                (super.instantiateItem(container, position) as YLProductDetailVerticalFragment).also {
                    it.setDelegate(viewModel)
                    pages.put(position, it)
                }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                pages.remove(position)
                super.destroyItem(container, position, item)
            }
        }
        // Opens on the item tapped in the list.
        val position = items.indexOfFirst { it.id == tabbarEntry.id }.coerceAtLeast(0)
        binding.viewPager.setCurrentItem(position, false)
        activity?.let { YLAnalytics.sendScreenTrackingForProductDetail(it, items[position].title, items[position].id) }
    }

    override fun productDetailItemDidLoad(urlString: String, entries: List<YLProductDetailJSON.Entry>) {
        val position = binding.viewPager.currentItem
        // Only a load for the shown page focuses it, recognised by that page's first link matching
        // urlString. Loads for other pages are ignored, because those pages are focused when they
        // are selected.
        if (items.getOrNull(position)?.link?.firstOrNull()?._href == urlString) focusPage(position)
    }

    /** The shown image's title, summary and details in the info panel, its links in the toolbar. */
    override fun productDetailItemDidFocus(entry: YLProductDetailJSON.Entry, detailItemCount: Int) {
        binding.infoTitle.text = entry.title
        binding.infoSummary.text = entry.summary
        // The table is rebuilt on every focus. Categories with an empty label are skipped, and
        // each row is the label followed by its term.
        binding.infoTable.removeAllViews()
        entry.category.filter { it._label.isNotEmpty() }.forEach {
            binding.infoTable.addView(TableRow(context).apply {
                addView(TextView(context).apply { text = it._label })
                addView(TextView(context).apply { text = it._term })
            })
        }
        val toolbar = binding.toolbar.customToolbar
        toolbar.removeAllViews()
        // The first link serves as the image URL (see productDetailItemDidClick), so only the
        // links after it become toolbar cells, in their order.
        entry.link.drop(1).forEach {
            val cell = CellProductDetailToolbarBinding.inflate(layoutInflater, toolbar, true)
            cell.cell = YLProductDetailToolbarCell(entry.title, it, Color.WHITE, viewModel)
            cell.executePendingBindings()
        }
        // The list loops when it has more than one image.
        binding.upwardsarrow.isVisible = detailItemCount > 1
        binding.downwardsarrow.isVisible = detailItemCount > 1
    }

    /** A tap on an image shows it alone over the pager. */
    override fun productDetailItemDidClick(entry: YLProductDetailJSON.Entry) {
        val context = context ?: return
        // With no links the href is null.
        YLGlideSupport.with(context).fitCenter(entry.link.firstOrNull()?._href, binding.modalView)
        binding.modalView.visibility = View.VISIBLE
    }

    override fun moveItemView() {
        binding.modalView.visibility = View.GONE
        binding.info.visibility = View.GONE
    }

    override fun changeInfoView() {
        // Each call flips the panel: hidden becomes shown, shown becomes hidden.
        binding.info.isVisible = !binding.info.isVisible
    }

    override fun openShareDialog(shareUrl: String, entry: YLProductDetailJSON.Entry) {
        YLAnalytics.sendEventForProductDetailAction(requireActivity(), getNavigationTitle(), entry.title)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, listOf(entry.title, shareUrl).filter { it.isNotEmpty() }.joinToString(" "))
        startActivity(Intent.createChooser(intent, null))
    }

    override fun openWeb(link: YLLink, label: String) {
        YLAnalytics.sendEventForProductDetailButton(requireActivity(), getNavigationTitle(), label, link._href)
        // The link is wrapped as an entry and redirected, with the label passed under
        // NAVIGATION_TITLE.
        YLRedirectConfig.from(this).fakeEntry(link).putBundle("NAVIGATION_TITLE", label).redirect()
    }

    override fun openTel(context: Context, link: YLLink, label: String) {
        YLAnalytics.sendEventForProductDetailCall(requireActivity(), getNavigationTitle(), label, link._href)
        // ACTION_DIAL opens the dialer with the href filled in and does not place the call. It is
        // started from the given context, not from this fragment.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(link._href)))
    }

    override fun openMail(link: YLLink, label: String) {
        YLAnalytics.sendEventForProductDetailInquire(requireActivity(), getNavigationTitle(), label, link._href)
        // ACTION_SENDTO is given the link's href as its data URI.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(link._href)))
    }
}
