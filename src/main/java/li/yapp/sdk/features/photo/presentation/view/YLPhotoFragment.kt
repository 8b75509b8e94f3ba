/*
 * Loads the album feed from the tab's link through the base fragment's request observable and
 * fills one ListView adapter. The adapter shows either one row per entry or rows of three photo
 * slots, chosen by the feed's style term. A tap on any photo redirects to that entry and passes
 * the whole entry list as JSON plus the navigation title. Screen tracking is sent after each load
 * unless the fragment sits in a scroll menu, and a failed load shows the reload snackbar.
 * reloadData runs from onViewCreated, after onCreateView has built the adapter that the success
 * callback writes to.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.functions.Consumer
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.databinding.CellPhotoCollectionBinding
import li.yapp.sdk.databinding.CellPhotoListBinding
import li.yapp.sdk.databinding.FragmentPhotoBinding
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.rx.request.RequestObservable
import li.yapp.sdk.support.YLGlideSupport
import li.yapp.sdk.util.YLGsonUtil
import li.yapp.sdk.util.YLStringUtil
import li.yapp.sdk.view.YLCustomView

/** The photo album: photos three a row, or a list of photos and titles when the feed's style says so. */
class YLPhotoFragment : YLBaseFragment() {
    /**
     * Created in onCreateView. The request callback uses it, so no load may start before the view
     * exists.
     */
    private lateinit var adapter: Adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPhotoBinding.inflate(inflater, container, false)
        YLCustomView.customFragmentView(this, binding.root)
        adapter = Adapter()
        // There is no divider between rows, so grid spacing comes only from the cell padding set
        // when a collection cell is inflated.
        binding.list.dividerHeight = 0
        binding.list.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun reloadData() {
        setRequestObservable(RequestObservable(
            YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href), YLPhotoJSON::class.java,
            Consumer { json ->
                // Bit 1 of the "style" category picks the list, as in the product catalog.
                val style = json.feed.category.firstOrNull { it._scheme.orEmpty().endsWith("/style") }
                // A term "3" gives 3 and 1 = 1, so the list is used. A term "2", a missing term or
                // a non-numeric one gives 0, so the grid is used.
                adapter.isList = (style?._term?.toIntOrNull() ?: 0) and 1 > 0
                adapter.setListItems(json.feed.entry)
                adapter.notifyDataSetChanged()
                // A title already set by the caller is kept, and the feed's title fills in only
                // when none is set.
                if (getNavigationTitle().isNullOrEmpty()) setNavigationTitle(json.feed.title)
                // Inside a scroll menu no screen tracking is sent from here. Otherwise the mode
                // picks the master or the album event.
                if (!args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
                    if (adapter.isList) YLAnalytics.sendScreenTrackingForPhotoMaster(requireActivity(), json.feed.title, json.feed.id)
                    else YLAnalytics.sendScreenTrackingForPhotoAlbum(requireActivity(), json.feed.title, json.feed.id)
                }
            },
            Consumer { showReloadDataErrorSnackbar() },
        ))
    }

    private fun open(entry: YLEntry) {
        // The tapped entry goes out together with every entry of the album, serialized as JSON
        // under list_items, and the current navigation title.
        YLRedirectConfig.from(this)
            .entry(entry)
            .putBundle("list_items", YLGsonUtil.gson().toJson(adapter.listItems))
            .putBundle("NAVIGATION_TITLE", getNavigationTitle())
            .redirect()
    }

    private inner class Adapter : YLGsonFeedAdapter<YLEntry>(requireActivity()) {
        /**
         * Set from the feed before notifyDataSetChanged. It switches both the row count and the
         * cell layout.
         */
        var isList = false

        /**
         * In grid mode each row holds three photos, rounded up. 7 entries give (7 + 2) / 3 = 3
         * rows, the last with one photo, and 0 entries give 0 rows.
         */
        override fun getCount() = if (isList) listItems.size else (listItems.size + 2) / 3

        override fun getViewTypeCount() = 2

        /**
         * The two modes report different view types, so a recycled list cell is never handed to
         * the grid branch, where it would be bound with the wrong binding class.
         */
        override fun getItemViewType(position: Int) = if (isList) 1 else 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            if (isList) {
                // convertView only ever comes from the same view type, so bind finds the list
                // cell's views.
                val cell = convertView?.let { CellPhotoListBinding.bind(it) } ?: CellPhotoListBinding.inflate(inflater, parent, false)
                val entry = listItems[position]
                YLGlideSupport.with(activity).fitCenter(entry.content?._src, cell.icon)
                cell.text.text = entry.title
                // The listener is set again on every bind, so a recycled row opens its current
                // entry, not the one it showed before.
                cell.root.setOnClickListener { open(entry) }
                YLCustomView.customListViewCell(activity, cell.root)
                YLCustomView.customListViewCellText(activity, cell.text)
                return cell.root
            }
            // Padding and collection styling are applied only when a cell is inflated, because a
            // recycled cell already carries them.
            val cell = convertView?.let { CellPhotoCollectionBinding.bind(it) } ?: CellPhotoCollectionBinding.inflate(inflater, parent, false).also {
                val margin = resources.getDimensionPixelSize(R.dimen.photo_collection_margin)
                it.root.setPadding(margin, margin, margin, 0)
                YLCustomView.customCollectionView(activity, arrayOf(it.photo0, it.photo1, it.photo2))
            }
            arrayOf(cell.photo0, cell.photo1, cell.photo2).forEachIndexed { i, photo ->
                // A slot past the last photo stays hidden.
                val entry = getItem(position * 3 + i)
                // Cleared first so that a recycled slot never keeps its previous photo, whether it
                // is hidden or waiting for the new image.
                photo.setImageDrawable(null)
                photo.visibility = if (entry == null) View.INVISIBLE else View.VISIBLE
                if (entry != null) {
                    YLGlideSupport.with(activity).loadChoosedRectangleSquare(entry.content?._src, photo, entry.getContentImageSize(activity), true, true)
                    photo.setOnClickListener { open(entry) }
                }
            }
            return cell.root
        }
    }
}
