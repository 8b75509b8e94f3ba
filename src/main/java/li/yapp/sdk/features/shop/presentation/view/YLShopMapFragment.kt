/*
 * Shows a list of shops both as markers on a Google map and as cards in a ViewPager, kept in step
 * by one shared number: the marker tag, the pager position and the index into the view model's
 * cells. The parent calls setSectionCells or setDetailCell, which load the cells into
 * YLShopMapViewModel and then redraw the cards, markers and camera. The map itself arrives later
 * through getMapAsync, so every map step returns early until onMapReady replays the markers and
 * the camera. Each camera move reports its zoom and visible bounds back to the view model, which
 * then shows either the empty message or the cards.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import li.yapp.sdk.R
import li.yapp.sdk.databinding.CellShopDetailCardBinding
import li.yapp.sdk.databinding.FragmentShopMapBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel
import li.yapp.sdk.view.binding.loadImage

/**
 * The shop guide's map: a marker for each shop, tagged with its index, over a pager of their
 * cards. Paging moves the camera to the card's shop (with a progress until it is there); a card's
 * tap opens the shop's page.
 */
class YLShopMapFragment : Fragment(), OnMapReadyCallback {
    lateinit var binding: FragmentShopMapBinding
    val viewModel: YLShopMapViewModel by viewModels()
    /**
     * Map lets cards open shops and lets markers page the cards; Detail disables both. show sets
     * it before anything reads it.
     */
    var mapTransitionType = YLShopFragment.MapTransitionType.Map

    /**
     * Null until onMapReady; showMarkers and moveCamera do nothing while it is null.
     */
    private var map: GoogleMap? = null
    /**
     * The spinner over the map during an animated camera move. It is non-null exactly while one is
     * shown, so a second animation does not stack another.
     */
    private var progress: View? = null
    private val adapter = CardAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_map, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.detailCard.visibility = View.GONE
        binding.emptyMessageTextView.setText(R.string.shop_map_empty)
        binding.shopList.adapter = adapter
        binding.shopList.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Swiping, or setting the page from code, animates the camera to that card's shop and
            // shows the spinner.
            override fun onPageSelected(position: Int) = moveCamera(position, true)
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuses a map fragment already in the container, for instance one restored with this
        // fragment's state, instead of stacking a second one. commitNow attaches a new one before
        // getMapAsync is called on it.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also { childFragmentManager.beginTransaction().replace(R.id.map, it).commitNow() }
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        // Returning true consumes the tap, so the map's own default (centring on the marker and
        // opening its title window) does not run; the pager takes over instead.
        map.setOnMarkerClickListener {
            onMarkerClick(it)
            true
        }
        // TaggedDispatcher tag 8 (out of the build): the zoom is truncated toward zero.
        map.setOnCameraMoveListener { refreshCameraRegion(map.cameraPosition.zoom.toInt(), map.projection.visibleRegion.latLngBounds) }
        // show may have run before the map was ready, when both steps returned early. The markers
        // and the camera for the current card are therefore applied now, without animation.
        showMarkers()
        moveCamera(binding.shopList.currentItem, false)
    }

    /** Shows the shops of a section with the card of the one at index. */
    fun setSectionCells(cells: List<YLShopListCell>?, index: Int) = show(YLShopFragment.MapTransitionType.Map, cells, index)

    /** Shows the one shop of a shop's page. */
    fun setDetailCell(cell: YLShopListCell) = show(YLShopFragment.MapTransitionType.Detail, listOf(cell), 0)

    private fun show(type: YLShopFragment.MapTransitionType, cells: List<YLShopListCell>?, index: Int) {
        mapTransitionType = type
        // Order matters here. The cells must be in the view model before notifyDataSetChanged,
        // because the adapter's count and cards read them. The pager must also know the new count
        // before setCurrentItem limits index to it.
        viewModel.setCells(cells)
        adapter.notifyDataSetChanged()
        // If this changes the page, the page listener also starts an animated move; the unanimated
        // move below still places the camera on the shop.
        binding.shopList.setCurrentItem(index, false)
        showMarkers()
        moveCamera(index, false)
    }

    private fun showMarkers() {
        val map = map ?: return
        // clear removes every earlier marker, so a new cell list never leaves old pins behind. The
        // tag is the cell's index, which onMarkerClick turns back into a pager position.
        map.clear()
        viewModel.cells.forEachIndexed { index, cell ->
            map.addMarker(MarkerOptions().position(LatLng(cell.latitude, cell.longitude)).title(cell.name))?.tag = index
        }
    }

    private fun moveCamera(index: Int, animate: Boolean) {
        val map = map ?: return
        // An index outside the cells, such as 0 with an empty list, leaves the camera where it is.
        val cell = viewModel.getCell(index) ?: return
        // Keeps the user's zoom: viewModel.zoom is updated on every camera move, so after zooming
        // out to 12.6 the next card is shown at 12 rather than the default 15.
        val update = CameraUpdateFactory.newLatLngZoom(LatLng(cell.latitude, cell.longitude), viewModel.zoom.toFloat())
        if (!animate) return map.moveCamera(update)
        // At most one spinner exists: a page change during an animation reuses the spinner already
        // shown.
        if (progress == null) {
            progress = ProgressBar(requireContext()).also {
                binding.map.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
        }
        // Both a finished and an interrupted animation remove the spinner, so it never outlives
        // the move.
        map.animateCamera(update, object : GoogleMap.CancelableCallback {
            override fun onFinish() = removeProgress()
            override fun onCancel() = removeProgress()
        })
    }

    /** The region seen changed (camera moves). */
    fun refreshCameraRegion(zoom: Int, bounds: LatLngBounds) = viewModel.refreshRegion(zoom, bounds)

    /** A marker's tap pages to its card (DispatchRunnable kind 21, which stays out of the build). */
    fun onMarkerClick(marker: Marker) {
        // The marker tag must be a decimal integer; a null or non-numeric tag makes parseInt
        // throw NumberFormatException.
        val index = Integer.parseInt(marker.tag.toString())
        // Outside the Map transition the click only removes the progress indicator.
        if (mapTransitionType != YLShopFragment.MapTransitionType.Map) {
            removeProgress()
            return
        }
        // Paging to the marker's card fires onPageSelected, which animates the camera there. The
        // analytics event is sent only for a real change of card, and only under a YLShopFragment
        // parent.
        if (binding.shopList.currentItem != index) {
            binding.shopList.currentItem = index
            if (index > -1) {
                val shopCell = viewModel.getCell(index) ?: return
                val category = parentFragment as? YLShopFragment ?: return
                category.sendEventForShopMapPin(shopCell.analyticsEvent?.category, shopCell.analyticsEvent?.label)
            }
        } else {
            // Tapping the pin of the card already shown moves nothing, so any spinner still up is
            // removed here.
            removeProgress()
        }
    }

    fun removeProgress() {
        // With no spinner shown this only resets the field.
        progress?.let { binding.map.removeView(it) }
        progress = null
    }

    private inner class CardAdapter : PagerAdapter() {
        /**
         * The count and the cards always read the view model's current cells, so show must update
         * them before notifyDataSetChanged.
         */
        override fun getCount() = viewModel.cells.size

        /**
         * The key returned by instantiateItem is the card view itself, hence the identity check.
         */
        override fun isViewFromObject(view: View, item: Any) = view === item

        /**
         * POSITION_NONE makes notifyDataSetChanged destroy and rebuild every card, so a new cell
         * list never shows cards from the old one.
         */
        override fun getItemPosition(item: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val cell = viewModel.cells[position]
            val card = CellShopDetailCardBinding.inflate(LayoutInflater.from(container.context), container, false)
            card.title.text = cell.name
            card.summary.text = cell.info
            card.image.loadImage(cell.imageUrl)
            card.root.setOnClickListener {
                // A card opens its shop only in Map mode; on a shop's own page the single card
                // ignores taps.
                if (mapTransitionType == YLShopFragment.MapTransitionType.Map) (parentFragment as? YLShopFragment)?.openShop(cell)
            }
            container.addView(card.root)
            return card.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }
}
