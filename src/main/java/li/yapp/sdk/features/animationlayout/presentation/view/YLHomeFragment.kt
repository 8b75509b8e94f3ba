/*
 * Acts as a container. Its own view holds only fragment_home_base_layout, and the loaded feed
 * decides which child fragment fills it. reloadData() fetches YLHomeJSON through
 * RequestObservable; on success it replaces the container's content with a new child that gets a
 * copy of this fragment's args. The companion holds the thumbnail helpers that both child
 * fragments use, so both layouts pick images and open links the same way.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import io.reactivex.functions.Consumer
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.databinding.FragmentHomeBaseBinding
import li.yapp.sdk.databinding.ImageButtonHomeThumbnailBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.rx.request.RequestObservable
import li.yapp.sdk.util.YLStringUtil

/**
 * The home tab: loads its feed and shows it in the layout the feed's "home?layout" category names
 * ("vertical": pages that flip, else a list of thumbnails).
 */
class YLHomeFragment : YLBaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeBaseBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the container already has a child, for example one the child fragment manager
        // restored after recreation, no new request is made.
        if (childFragmentManager.findFragmentById(R.id.fragment_home_base_layout) == null) reloadData()
    }

    override fun reloadData() {
        setRequestObservable(RequestObservable(YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href), YLHomeJSON::class.java, Consumer<YLHomeJSON> { json ->
            if (!isAdded || childFragmentManager.isStateSaved) return@Consumer
            val layout = json.feed.category.getCategoryValue(context, "home?layout")
            // Only the exact value "vertical" picks the paging layout; null or any other value
            // gives the horizontal list.
            val child = if (layout == "vertical") YLHomeVerticalFragment() else YLHomeHorizontalFragment()
            // The child gets a copy of the args, so keys such as BUNDLE_IS_IN_SCROLL_MENU reach
            // it, and later changes on either side stay separate.
            child.arguments = Bundle(args)
            childFragmentManager.beginTransaction().replace(R.id.fragment_home_base_layout, child).commit()
        }, Consumer<Throwable> { showReloadDataErrorSnackbar() }))
    }

    companion object {
        /** The image of [entry]: its content, else its first image link. */
        @JvmStatic
        fun thumbnailUrl(entry: YLEntry): String? =
            entry.content?._src?.takeIf { it.isNotEmpty() } ?: entry.findImageLink()?._href

        /** A thumbnail of [entry] that opens the entry's link. */
        @JvmStatic
        fun thumbnail(fragment: YLBaseFragment, inflater: LayoutInflater, parent: ViewGroup?, entry: YLEntry): View {
            val binding = ImageButtonHomeThumbnailBinding.inflate(inflater, parent, false)
            // thumbnailUrl falls back to the first image link when the content src is null or
            // empty. If that link is missing too, the URL is null and loadImage leaves the view as
            // it is.
            loadImage(binding.image, thumbnailUrl(entry))
            binding.imageContainer.setOnClickListener { YLRouter.redirectToActivity(fragment, entry) }
            return binding.root
        }

        @JvmStatic
        fun loadImage(view: ImageView, url: String?) {
            // Null or empty URLs start no request, so the view keeps its current drawable.
            // Glide.with(view) ties the load to that view's lifecycle.
            if (!url.isNullOrEmpty()) Glide.with(view).load(url).into(view)
        }
    }
}
