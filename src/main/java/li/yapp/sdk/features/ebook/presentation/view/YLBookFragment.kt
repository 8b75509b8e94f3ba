/*
 * Shows the book shelf from YLBookViewModel, which keeps the feed and cells across view
 * recreation. showCells puts the same cells in the list and in the scroll view, one cover per
 * page, so a page index is a row index. A page change selects that row. Tapping a row or a cover
 * redirects with the series' entry.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.databinding.CellBookBinding
import li.yapp.sdk.databinding.FragmentBookBinding
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollViewDelegate
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.util.YLStringUtil
import li.yapp.sdk.view.binding.loadImage

/**
 * The book shelf: the series' covers, a page each in the paged scroll view, over the list of their
 * titles. A cover or a row opens the series' detail.
 */
@AndroidEntryPoint
class YLBookFragment : Hilt_YLBookFragment(), YLHorizontalScrollViewDelegate {
    private val viewModel: YLBookViewModel by viewModels()
    private var binding: FragmentBookBinding? = null
    /**
     * Lives as long as the fragment; its cells list is also what the row click listener indexes
     * into.
     */
    private val adapter = Adapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBookBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.list.adapter = adapter
        binding.list.setOnItemClickListener { _, _, position, _ -> open(adapter.cells[position]) }
        binding.scrollView.delegate = this
        // Bound to viewLifecycleOwner, so these observers end with the view. A new view gets the
        // latest cells and feed delivered again instead of stacking observers.
        viewModel.cells.observe(viewLifecycleOwner) { showCells(it) }
        viewModel.feed.observe(viewLifecycleOwner) { feed ->
            val activity = activity
            if (activity != null && !args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
                YLAnalytics.sendScreenTrackingForBookMaster(activity, feed.title, feed.id)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { showReloadDataErrorSnackbar() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips the request when cells are already held, for example after returning from the back
        // stack. A failed load leaves cells null, so the next view retries.
        if (viewModel.cells.value == null) reloadData()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun reloadData() {
        viewModel.reloadData(YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href))
    }

    override fun onHorizontalScrollPageChanged(page: Int) {
        // Page n selects row n because the covers and rows come from the same list in the same
        // order.
        binding?.list?.setSelection(page)
    }

    private fun showCells(cells: List<YLBookSeriesCell>) {
        // The adapter is updated even when the view is gone, so it always holds the latest cells.
        adapter.cells = cells
        adapter.notifyDataSetChanged()
        val binding = binding ?: return
        // Waits for the measured width, since paging moves by exactly one cover of that width.
        binding.scrollView.doOnLayout { scrollView ->
            val width = scrollView.width
            binding.scrollView.enablePaging(width.toFloat())
            binding.scrollContent.removeAllViews()
            for (cell in cells) {
                val cover = ImageView(scrollView.context)
                cover.scaleType = ImageView.ScaleType.FIT_CENTER
                cover.loadImage(cell.imageUrl)
                cover.setOnClickListener { open(cell) }
                binding.scrollContent.addView(cover, LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    private fun open(cell: YLBookSeriesCell) {
        YLRedirectConfig.from(this).entry(cell.entry).redirect()
    }

    private class Adapter : BaseAdapter() {
        var cells = emptyList<YLBookSeriesCell>()

        override fun getCount() = cells.size

        override fun getItem(position: Int) = cells[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses the recycled row's binding when it has one, and inflates a new row otherwise.
            val binding = convertView?.let { DataBindingUtil.getBinding<CellBookBinding>(it) }
                ?: CellBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.cell = cells[position]
            // Applies the new cell now rather than on the next frame, so a recycled row never
            // shows the previous cell.
            binding.executePendingBindings()
            return binding.root
        }
    }
}
