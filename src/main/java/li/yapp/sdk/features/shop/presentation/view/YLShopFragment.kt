/*
 * Hosts the shop screens in one vertical column: the map child fragment above a content area, each
 * taking half the height when both are visible. The view model, built in onCreate with its whole
 * repository chain, publishes either list cells or a shop page. showList inflates the search list
 * into the content area once, while showDetail swaps it for a toolbar over a RecyclerView. A row's
 * tap hands its section to YLShopMapFragment and hides the content, and a back-press callback
 * brings the content back. The page's rows also use openShop and setFavorite.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.BR
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.databinding.CellNearShopBinding
import li.yapp.sdk.databinding.CellShopBinding
import li.yapp.sdk.databinding.CellShopBioBinding
import li.yapp.sdk.databinding.CellShopDetailEntryCellBinding
import li.yapp.sdk.databinding.CellShopDetailImageBinding
import li.yapp.sdk.databinding.CellShopSectionBinding
import li.yapp.sdk.databinding.FragmentShopListBinding
import li.yapp.sdk.databinding.ToolbarShopDetailBinding
import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource
import li.yapp.sdk.features.shop.data.YLShopRepository
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.util.YLStringUtil
import li.yapp.sdk.view.binding.loadImage
import li.yapp.sdk.view.helper.YLFragmentNavigator

/**
 * The shop guide (controller "shop"): the shops of its feed under a search bar, a row's tap
 * showing its section on the map; or, for a shop's own feed, its page: map, contacts, images,
 * notes and the shops near it.
 */
class YLShopFragment : YLBaseFragment() {
    /** What the map shows: a section's shops to page through, or the one shop of a page. */
    enum class MapTransitionType { Map, Detail }

    /**
     * Set in onCreate; being nullable, every use goes through a null check.
     */
    var viewModel: YLShopListViewModel? = null
    /**
     * Assigned in onViewCreated before any observer is registered, so showSection and showDetail
     * always find it.
     */
    lateinit var shopMapFragment: YLShopMapFragment

    private lateinit var mapContainer: FrameLayout
    private lateinit var content: FrameLayout
    /**
     * Set while the search list is inflated in content. It is cleared when the page replaces the
     * list and when the view goes, so the next showList inflates afresh.
     */
    private var listBinding: FragmentShopListBinding? = null
    /**
     * Set once a shop page is shown. Besides holding the page, it keeps the map visible under
     * showMap(false).
     */
    private var detailList: RecyclerView? = null
    /**
     * Starts disabled. showMap enables it only while the map fills the screen, so other back
     * presses get the default handling.
     */
    private val backToList = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = showMap(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = requireActivity().application
        // ViewModelProvider calls this factory only when the fragment has no view model yet, so
        // the service, database and use case are built once per view model.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = YLShopListViewModel(application, YLShopUseCase(application,
                YLShopRepository(YLShopRemoteDataSource(YLRetrofitModule.provideYLService(application)), OrmaDatabase.builder(application).build()))) as T
        })[YLShopListViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // The id lets the child fragment manager place the map in this container and find it again
        // after recreation.
        mapContainer = FrameLayout(context).apply { id = R.id.shop_map_container }
        content = FrameLayout(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Both areas have zero height and weight 1, so they split the height equally, and the
            // one left visible takes all of it.
            addView(mapContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // commitNow adds the map synchronously, so it exists before showMap and the observers
        // below use it.
        shopMapFragment = childFragmentManager.findFragmentById(R.id.shop_map_container) as? YLShopMapFragment
            ?: YLShopMapFragment().also { childFragmentManager.beginTransaction().replace(R.id.shop_map_container, it).commitNow() }
        showMap(false)
        // Tied to the view's lifecycle, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backToList)
        val viewModel = viewModel ?: return
        viewModel.title.observe(viewLifecycleOwner) { if (it.isNotEmpty()) setNavigationTitle(it) }
        viewModel.cells.observe(viewLifecycleOwner) { showList(it) }
        viewModel.detail.observe(viewLifecycleOwner) { showDetail(it) }
        viewModel.error.observe(viewLifecycleOwner) { if (it != null) showReloadDataErrorSnackbar() }
        reloadData()
    }

    override fun onDestroyView() {
        listBinding = null
        detailList = null
        super.onDestroyView()
    }

    /** Reads the feed again; an unchanged one is not shown again. */
    override fun reloadData() {
        // The location is set before the load so that the cells' distances use it. It is null
        // without permission or a known fix, and the cells then show no distance.
        viewModel?.location = lastLocation()
        viewModel?.reloadData(YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href))
    }

    @SuppressLint("MissingPermission")
    private fun lastLocation(): Location? {
        val context = context ?: return null
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return null
        val manager = context.getSystemService(LocationManager::class.java) ?: return null
        // A GPS fix is preferred, with the network provider's fix as fallback.
        return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    }

    private fun showList(cells: List<Any>) {
        // The list is inflated into content once per view; later calls only swap the cells.
        val binding = listBinding ?: FragmentShopListBinding.inflate(layoutInflater, content, true).also { binding ->
            listBinding = binding
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            binding.list.layoutManager = LinearLayoutManager(requireContext())
            binding.list.adapter = ListAdapter()
            binding.searchBarText.doAfterTextChanged { viewModel?.search(it.toString()) }
            viewModel?.keyword?.observe(viewLifecycleOwner) {
                // The equality check stops a loop: setText fires doAfterTextChanged, which would
                // search again and set the same text once more.
                if (binding.searchBarText.text.toString() != it) binding.searchBarText.setText(it)
                // An empty keyword also drops focus and hides the keyboard.
                if (it.isEmpty()) {
                    binding.searchBarText.clearFocus()
                    requireContext().getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(binding.searchBarText.windowToken, 0)
                }
            }
            // Sent once per inflation, not on every refresh.
            YLAnalytics.sendScreenTrackingForShopSearch(requireActivity(), getNavigationTitle(), tabbarEntry.id)
        }
        // The tap hook is set again on each delivery, because the cells arrive as new objects.
        cells.forEach { if (it is YLShopListCell) it.onClick = ::showSection }
        (binding.list.adapter as ListAdapter).let {
            it.cells = cells
            it.notifyDataSetChanged()
        }
    }

    /** A row's tap shows its section on the map at its card (DispatchRunnable kind 20, which stays out of the build). */
    private fun showSection(cell: YLShopListCell) {
        // A null viewModel passes null section cells rather than skipping the call.
        shopMapFragment.setSectionCells(viewModel?.getSectionCells(cell), cell.sectionIndex)
        // The content is hidden, the map takes the whole height and back is enabled.
        showMap(true)
        // The analytics need an attached activity; the map is shown either way.
        val activity = activity ?: return
        YLAnalytics.sendEventForShopMapDisplay(activity, cell.analyticsEvent?.category, cell.analyticsEvent?.label)
        YLAnalytics.sendScreenTrackingForShopMap(activity, getNavigationTitle(), tabbarEntry.id)
    }

    /**
     * With show true only the map is visible, and back returns to the content. With show false the
     * content is visible, and the map stays shown only once a page exists: the list screen hides
     * the map, and the page keeps it above.
     */
    private fun showMap(show: Boolean) {
        mapContainer.visibility = if (show || detailList != null) View.VISIBLE else View.GONE
        content.visibility = if (show) View.GONE else View.VISIBLE
        backToList.isEnabled = show
    }

    private fun showDetail(detail: YLShopDetailData) {
        // The page's frame is built once per view, and later pages only re-point the map and swap
        // the adapter. The toolbar's links, its analytics and the screen tracking therefore come
        // from the first page shown.
        val list = detailList ?: RecyclerView(requireContext()).also { list ->
            detailList = list
            // The list's views are removed next, so its binding is dropped too.
            listBinding = null
            content.removeAllViews()
            // Inflated without attaching, so it can be placed above the list in the new column.
            val toolbar = ToolbarShopDetailBinding.inflate(layoutInflater, content, false)
            content.addView(LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                addView(toolbar.root)
                addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            })
            list.layoutManager = LinearLayoutManager(requireContext())
            val navigator = YLFragmentNavigator(this)
            // A missing or empty link hides its button. A hidden button takes no clicks, so link
            // is non-empty whenever open runs.
            fun button(button: View, link: String?, open: (String) -> Unit) {
                button.visibility = if (link.isNullOrEmpty()) View.GONE else View.VISIBLE
                button.setOnClickListener {
                    YLAnalytics.sendEventForShopButton(requireActivity(), detail.analyticsEvent?.category, link, detail.analyticsEvent?.label)
                    open(link!!)
                }
            }
            // Mail and tel links go to the navigator as parsed URIs. The related link goes through
            // the redirect config as a fake entry.
            button(toolbar.toolbarMailButton, detail.mail) { navigator.startActivityWithActionView(Uri.parse(it)) }
            button(toolbar.toolbarTelButton, detail.tel) { navigator.startActivityWithActionView(Uri.parse(it)) }
            button(toolbar.toolbarUriButton, detail.url) { YLRedirectConfig.from(this).fakeEntry(it).redirect() }
            // The content stays visible, and the map stays visible too because detailList is now
            // set.
            showMap(false)
            YLAnalytics.sendScreenTrackingForShopDetail(requireActivity(), detail.cell.name, detail.id)
        }
        shopMapFragment.setDetailCell(detail.cell)
        // A new adapter each time, so the whole page redraws with the new data.
        list.adapter = DetailAdapter(detail)
    }

    /** Opens the page of cell's shop. */
    fun openShop(cell: YLShopListCell) {
        if (cell.link.isNotEmpty()) YLRedirectConfig.from(this).fakeEntry(cell.link).redirect()
    }

    fun sendEventForShopMapPin(category: String?, label: String?) {
        activity?.let { YLAnalytics.sendEventForShopMapPin(it, category, label) }
    }

    fun setFavorite(id: String, isFavorite: Boolean, category: String?, label: String?) {
        // The favourite is stored through the view model before the event is sent. Sending the
        // event needs an attached activity.
        viewModel?.setFavorite(id, isFavorite)
        activity?.let { YLAnalytics.sendEventForShopFavorite(it, category, label, isFavorite) }
    }

    private inner class ListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var cells = emptyList<Any>()

        override fun getItemCount() = cells.size

        override fun getItemViewType(position: Int) = if (cells[position] is YLShopSectionCell) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = if (viewType == 0) CellShopSectionBinding.inflate(inflater, parent, false) else CellShopBinding.inflate(inflater, parent, false)
            // Giving the binding the view's lifecycle owner lets LiveData read by the row's layout
            // keep the row updated.
            binding.lifecycleOwner = viewLifecycleOwner
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The binding made in onCreateViewHolder is looked up from the item view and given the
            // row's item as its cell variable.
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.apply {
                setVariable(BR.cell, cells[position])
                // Binding at once means a recycled row never draws with its previous item.
                executePendingBindings()
            }
        }
    }

    /** A shop's page: its heading (with the favourite button), images, notes and the shops near it. */
    private inner class DetailAdapter(val detail: YLShopDetailData) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Rows run heading, images, notes, near shops. With two images, one note and three near
         * shops there are 7 rows, the note at position 3 and the near shops at 4 to 6.
         */
        val rows: List<Any> = listOf<Any>(detail) + detail.images + detail.infos + detail.nearShops

        override fun getItemCount() = rows.size

        /**
         * An image row is its URL string; any other row is a near shop.
         */
        override fun getItemViewType(position: Int) = when (rows[position]) {
            is YLShopDetailData -> 0
            is String -> 1
            is YLShopDetailData.Info -> 2
            else -> 3
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = when (viewType) {
                0 -> CellShopBioBinding.inflate(inflater, parent, false).root
                1 -> CellShopDetailImageBinding.inflate(inflater, parent, false).root
                2 -> CellShopDetailEntryCellBinding.inflate(inflater, parent, false).root
                else -> CellNearShopBinding.inflate(inflater, parent, false).root
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            when (val row = rows[position]) {
                is YLShopDetailData -> DataBindingUtil.getBinding<CellShopBioBinding>(view)?.apply {
                    title.text = row.cell.name
                    summary.text = row.cell.info
                    publish.visibility = View.GONE
                    imageFraction.loadImage(row.cell.imageUrl)
                    // The star shows the favourite state at bind time, and a tap asks for the
                    // opposite state.
                    imageButton.setImageResource(if (row.isFavorite) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
                    imageButton.setOnClickListener {
                        setFavorite(row.id, !row.isFavorite, row.analyticsEvent?.category, row.analyticsEvent?.label)
                    }
                }
                is String -> CellShopDetailImageBinding.bind(view).image.loadImage(row)
                is YLShopDetailData.Info -> CellShopDetailEntryCellBinding.bind(view).apply {
                    title.text = row.title
                    summary.text = row.summary
                    // A note without a link hides its button; the button text is the link's
                    // _title.
                    button.visibility = if (row.link == null) View.GONE else View.VISIBLE
                    button.text = row.link?._title
                    button.setOnClickListener { row.link?.let { YLRedirectConfig.from(this@YLShopFragment).fakeEntry(it).redirect() } }
                }
                is YLShopListCell -> CellNearShopBinding.bind(view).apply {
                    title.text = row.name
                    text.text = row.info
                    distanceText.text = row.distanceString
                    // Near shops only show a favourite icon and cannot be toggled here.
                    favoriteIcon.visibility = if (row.isFavorite) View.VISIBLE else View.GONE
                    root.setOnClickListener { openShop(row) }
                }
            }
        }
    }
}
