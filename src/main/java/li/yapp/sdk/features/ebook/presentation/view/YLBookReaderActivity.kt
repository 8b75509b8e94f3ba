/*
 * Reads a book page by page. On first creation, the JSON of the entry extra gives the link that is
 * handed to YLBookReaderViewModel. The Loaded state is stored in the binding as loadedData, fills
 * the pager adapter and sets the seek bar's range. The pager calls showPage on every selection.
 * showPage mirrors the page on the seek bar, updates the label through the view model, and shows
 * the recommendation only on the last page.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderScriptBlur
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.databinding.ActivityBookReaderBinding
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.util.YLGsonUtil
import li.yapp.sdk.view.binding.loadImage

/**
 * Reads the book of the "entry" extra's link (a link with sku=) page by page: the pager, a seek bar
 * to jump, and on the last page the recommended book, which opens when tapped.
 */
@AndroidEntryPoint
class YLBookReaderActivity : Hilt_YLBookReaderActivity() {
    private val viewModel: YLBookReaderViewModel by viewModels()
    private lateinit var binding: ActivityBookReaderBinding
    private val adapter = PageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets the layout's expressions on the view model's LiveData update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.closeButton.setOnClickListener { finish() }
        binding.recommendBackground.setupWith(binding.root as ViewGroup).setBlurAlgorithm(RenderScriptBlur(this)).setBlurRadius(10f)
        // Hidden until showPage finds the last page and a recommendation.
        binding.recommendFrame.visibility = View.GONE
        binding.recommendImage.setOnClickListener { openRecommendBook() }
        binding.recommendTitle.setOnClickListener { openRecommendBook() }
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Also fires when the seek bar sets currentItem, so both controls end up in showPage.
            override fun onPageSelected(position: Int) = showPage(position)
        })
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags move the pager; when showPage sets progress, fromUser is false,
                // which stops a loop.
                if (fromUser) binding.viewPager.currentItem = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        viewModel.state.observe(this) { state ->
            when (state) {
                is YLBookReaderViewModel.State.Loaded -> {
                    binding.loadedData = state
                    adapter.pageUrls = state.pageUrls
                    adapter.notifyDataSetChanged()
                    // Progress from 0 to max matches the page indexes: 10 pages give max 9, and an
                    // empty book gives 0.
                    binding.seekBar.max = (state.pageUrls.size - 1).coerceAtLeast(0)
                    // notifyDataSetChanged selects no page, so the current page is applied here.
                    // This also restores the label and the frame after recreation.
                    showPage(binding.viewPager.currentItem)
                    YLAnalytics.sendScreenTrackingForBookReader(this, state.title)
                }
                is YLBookReaderViewModel.State.Error ->
                    Toast.makeText(this, R.string.fragment_error_view_server_error_title, Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
        // Only the first creation loads; after recreation, the view model still holds the state
        // and the observer receives it again.
        if (savedInstanceState == null) {
            val entry = YLGsonUtil.gson().fromJson(intent.getStringExtra("entry"), YLCommonEntry::class.java)
            // The navigation title stands in when the feed has no title.
            viewModel.load(entry.getUrlLink(), intent.getStringExtra("NAVIGATION_TITLE"))
        }
    }

    private fun showPage(position: Int) {
        binding.seekBar.progress = position
        viewModel.onPageSelected(position)
        // With 10 pages only position 9 counts; an empty book gives count - 1 = -1, which no
        // position matches.
        val isLastPage = position == adapter.count - 1
        binding.recommendFrame.visibility = if (isLastPage && binding.loadedData?.recommendBook != null) View.VISIBLE else View.GONE
    }

    private fun openRecommendBook() {
        // Nothing happens until the book is loaded and a recommendation exists.
        val loaded = binding.loadedData ?: return
        val book = loaded.recommendBook ?: return
        YLAnalytics.sendEventForBookReaderPurchase(this, loaded.title, book.title, book.url)
        YLRedirectConfig.from(this).fakeEntry(book.url).redirect()
    }

    private inner class PageAdapter : PagerAdapter() {
        var pageUrls = emptyList<String>()

        override fun getCount() = pageUrls.size

        /**
         * Each page's key object is its ImageView itself, as returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = ImageView(container.context)
            page.scaleType = ImageView.ScaleType.FIT_CENTER
            page.loadImage(pageUrls[position])
            container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            binding.viewPager.setObjectForPosition(page, position)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
