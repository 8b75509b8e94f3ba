/*
 * Pages through an album's photos in a ViewPager. The entries arrive either as JSON in the
 * list_items argument or from a request to the tab link, and show installs them with a new adapter
 * at the page the link names. Page changes update the title and summary and report a screen view
 * at most once per entry in a row. Tapping a photo loads it into the modal image view, and a tap
 * there hides it again.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.reflect.TypeToken
import io.reactivex.functions.Consumer
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.databinding.FragmentPhotoAssetBinding
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.fragmented.YLPhotoAssetJSON
import li.yapp.sdk.rx.request.RequestObservable
import li.yapp.sdk.support.YLGlideSupport
import li.yapp.sdk.util.YLGsonUtil
import li.yapp.sdk.util.YLStringUtil

/**
 * The photos of an album in a pager, from the list that opened it or the asset feed, starting at
 * the one the link names (its #fragment or id); the info panel tells the title and summary, and a
 * tap shows the photo alone.
 */
open class YLPhotoAssetFragment : YLBaseFragment() {
    lateinit var binding: FragmentPhotoAssetBinding
    /**
     * The adapter reads this for every page, so it must be replaced before a new adapter is set.
     */
    var entries: List<YLEntry> = emptyList()
    /**
     * Compared by identity, so the same entry selected twice in a row is not reported twice.
     */
    private var trackedEntry: YLEntry? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhotoAssetBinding.inflate(inflater, container, false)
        // Hidden at the start; it only appears after a photo is tapped.
        binding.modalView.visibility = View.GONE
        binding.modalView.setOnClickListener { it.visibility = View.GONE }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showInfo(position)
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listItems = args.getString("list_items")
        // Entries passed in by the opening list are shown without any request.
        if (listItems != null) {
            show(YLGsonUtil.gson().fromJson(listItems, object : TypeToken<List<YLEntry>>() {}.type))
        } else {
            reloadData()
        }
    }

    override fun reloadData() {
        setRequestObservable(RequestObservable(
            YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href), YLPhotoAssetJSON::class.java,
            Consumer { show(it.feed.entry) },
            Consumer { showReloadDataErrorSnackbar() },
        ))
    }

    fun show(items: List<YLEntry>) {
        entries = items
        val uri = Uri.parse(tabbarLink._href.orEmpty())
        // A link ending in #p2 gives the id p2. Without a fragment, ?id=p2 gives the same.
        val id = uri.fragment ?: uri.getQueryParameter("id")
        // No match gives -1, which is raised to 0 so the first photo is shown.
        val start = entries.indexOfFirst { it.id == id }.coerceAtLeast(0)
        binding.viewPager.adapter = PhotoAdapter()
        binding.viewPager.currentItem = start
        // Called directly because staying on page 0 fires no page change, so the first photo would
        // otherwise get no info.
        showInfo(start)
    }

    fun showInfo(position: Int) {
        val entry = entries.getOrNull(position) ?: return
        binding.infoTitle.text = entry.title
        binding.infoSummary.text = entry.summary
        // Once per page shown: a start page past the first is also reported as selected.
        if (entry !== trackedEntry && !args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
            YLAnalytics.sendScreenTrackingForPhotoDetail(requireActivity(), entry.title, entry.id)
        }
        trackedEntry = entry
    }

    private inner class PhotoAdapter : PagerAdapter() {
        override fun getCount() = entries.size

        /**
         * Each page's key object is the ImageView itself, as instantiateItem returns it.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val url = entries[position].content?._src
            val image = ImageView(container.context)
            YLGlideSupport.with(container.context).fitCenter(url, image)
            // The tapped photo is loaded again with fitCenter into the modal view, which is then
            // made visible.
            image.setOnClickListener {
                YLGlideSupport.with(it.context).fitCenter(url, binding.modalView)
                binding.modalView.visibility = View.VISIBLE
            }
            container.addView(image)
            binding.viewPager.setObjectForPosition(image, position)
            return image
        }

        /**
         * Removes the ImageView that instantiateItem added for this position.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
    }
}
