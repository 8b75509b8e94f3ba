/*
 * Shows the home feed in two ways inside one ViewAnimator: a ViewPager with one full image per
 * entry, and a list of thumbnails. Both adapters read the same entries list. It starts empty and
 * is replaced when loadHome delivers the feed, and then both adapters are notified. The info
 * buttons move the animator between its two children, and the subscription is disposed in
 * onDestroyView.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.databinding.FragmentHomeFlipAnimationBinding
import li.yapp.sdk.databinding.FragmentHomeFlipThumbnailBinding
import li.yapp.sdk.databinding.FragmentHomeVerticalBinding
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.rx.request.RequestCacheObservable
import okhttp3.OkHttpClient
import li.yapp.sdk.util.YLStringUtil

/**
 * The home feed as pages of large images, flipped one by one; the info button turns to the
 * thumbnails of all pages and back.
 */
@AndroidEntryPoint
class YLHomeVerticalFragment : Hilt_YLHomeVerticalFragment() {
    @Inject
    @JvmField
    var client: OkHttpClient? = null

    @Inject
    @JvmField
    var requestCacheObservable: RequestCacheObservable? = null

    /**
     * Shared by both adapters; it stays empty until the first result, so both report a count of
     * zero.
     */
    private var entries = emptyList<YLEntry>()
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeVerticalBinding.inflate(inflater, container, false)
        // Inflated with attach set to true, the pages become the animator's child 0, which it
        // shows first; the thumbnails added next become child 1.
        val pages = FragmentHomeFlipAnimationBinding.inflate(inflater, binding.viewAnimator, true)
        val thumbnails = FragmentHomeFlipThumbnailBinding.inflate(inflater, binding.viewAnimator, true)
        val pageAdapter = object : PagerAdapter() {
            override fun getCount() = entries.size
            // Each page's key object is its ImageView itself, so an identity check matches a page
            // to its view.
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val entry = entries[position]
                // The entry is captured for each page, so a click opens the link of the page that
                // was actually tapped.
                val image = ImageView(container.context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setOnClickListener { YLRouter.redirectToActivity(this@YLHomeVerticalFragment, entry) }
                }
                // The page uses the same image choice as the thumbnails: the content src, or else
                // the first image link.
                YLHomeFragment.loadImage(image, YLHomeFragment.thumbnailUrl(entry))
                container.addView(image)
                return image
            }
            // Removes the ImageView that instantiateItem added, so pages the pager drops do not
            // stay in its container.
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        val listAdapter = object : BaseAdapter() {
            override fun getCount() = entries.size
            override fun getItem(position: Int) = entries[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
                YLHomeFragment.thumbnail(this@YLHomeVerticalFragment, inflater, parent, entries[position])
        }
        pages.viewPager.adapter = pageAdapter
        thumbnails.list.adapter = listAdapter
        // From the pages (child 0), showNext moves to the thumbnails, and showPrevious on the
        // thumbnails returns. ViewAnimator wraps around, so with two children either call toggles
        // between them.
        pages.infoImageView.setOnClickListener { binding.viewAnimator.showNext() }
        thumbnails.infoImageView.setOnClickListener { binding.viewAnimator.showPrevious() }
        // Reuses YLHomeHorizontalFragment's loading chain, so results arrive parsed on the main
        // thread. The !! relies on injection in onAttach, which runs before onCreateView.
        disposable = YLHomeHorizontalFragment.loadHome(requestCacheObservable!!, YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href)).subscribe({
            entries = it.feed.entry
            // Tracking is skipped when the args mark this screen as part of a scroll menu.
            if (!args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) YLAnalytics.sendScreenTrackingForHome(requireActivity(), it.feed.title, it.feed.id)
            // Before the first result the count is zero and no pages exist yet, so every page is
            // built from the new entries.
            pageAdapter.notifyDataSetChanged()
            listAdapter.notifyDataSetChanged()
        }, { showReloadDataErrorSnackbar() })
        return binding.root
    }

    override fun onDestroyView() {
        // Ends the load before the views go away, so neither adapter is notified afterwards.
        disposable?.dispose()
        super.onDestroyView()
    }
}
