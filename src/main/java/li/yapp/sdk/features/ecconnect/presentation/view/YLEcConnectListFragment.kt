/*
 * Shows the product grid for an EC Connect link. onCreate builds the view model from the link and
 * its fifth path segment, and registers a fragment result listener keyed by the tab id; a
 * SearchParam coming back under that key runs a new search. onViewCreated sets up a two-column
 * grid and observes the appearance, the cells and the product list, loading only when no list is
 * held yet. Appearance is stored so bindCell can style each cell. Every navigation replaces this
 * fragment in its container and adds a back-stack entry, so back returns to the list.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewAction
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.databinding.CellEcConnectListGridBinding
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ListViewAppearance
import li.yapp.sdk.features.ecconnect.presentation.extension.applyAppearance
import li.yapp.sdk.features.ecconnect.presentation.extension.dpToPx
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCell
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel
import li.yapp.sdk.util.YLStringUtil
import li.yapp.sdk.view.binding.loadImage

/**
 * Product grid of an EC Connect link; a tap opens the product, the search box the free-word
 * search and the button the search by conditions, whose results come back here.
 */
class YLEcConnectListFragment : Hilt_YLEcConnectListFragment(), YLEcConnectListViewModel.Callback {
    lateinit var viewModelFactory: YLEcConnectListViewModel.Factory
    lateinit var viewModel: YLEcConnectListViewModel
    lateinit var binding: Binding
    lateinit var layoutManager: GridLayoutManager
    /**
     * The normal column count. An empty list switches the grid to one column.
     */
    val spanCount = 2
    private var isErrorShown = false
    /**
     * Set from the appearance observer and read by bindCell. While it is null, cells keep the
     * layout's styling.
     */
    private var appearance: ListViewAppearance? = null
    private val adapter = BindingListAdapter<YLEcConnectCell, CellEcConnectListGridBinding>(
        { inflater, parent -> CellEcConnectListGridBinding.inflate(inflater, parent, false) },
        ::bindCell,
    )

    class Binding(val root: View) {
        val keyword: TextView = root.findViewById(R.id.keyword)
        val searchButton: ImageView = root.findViewById(R.id.search_button)
        val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
        val upwardsArrow: ImageView = root.findViewById(R.id.upwards_arrow)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = Uri.parse(link())
        // The fifth path segment goes to the view model, or "" for shorter paths. The factory only
        // runs when no view model is kept for this fragment.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(uri, uri.pathSegments.getOrElse(4) { "" }, this@YLEcConnectListFragment) as T
        }).get(YLEcConnectListViewModel::class.java)
        // A view model kept over a configuration change calls this fragment, not the one before it.
        viewModel.callback = this
        // The key holds the tab id, so only lists of the same tab receive these results. A result
        // without a SearchParam under ARGS_SEARCH_PARAM is ignored.
        setFragmentResultListener(searchRequestKey(viewModel.tabBarId)) { _, result ->
            result.getParcelable<SearchParam>(ARGS_SEARCH_PARAM)?.let(viewModel::search)
        }
    }

    /** The link this screen shows: the one it was opened with, else its tab's. */
    fun link(): String = YLStringUtil.fixInnterPathToGlobalPath(context, arguments?.getString(ARGS_LINK) ?: tabbarLink._href)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ec_connect_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = Binding(view)
        layoutManager = GridLayoutManager(requireContext(), spanCount)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(UpwardsArrowScrollListener(this))
        // The arrow scrolls the grid smoothly back to its first cell.
        binding.upwardsArrow.setOnClickListener { binding.recyclerView.smoothScrollToPosition(0) }
        binding.keyword.setOnClickListener { openFreeWordSearch() }
        binding.searchButton.setOnClickListener { openSearch() }
        viewModel.appearance.observe(viewLifecycleOwner) { applyAppearance(it.listView) }
        viewModel.ecConnectCells.observe(viewLifecycleOwner) { cells ->
            // An empty list takes one column, so its message spans the screen.
            layoutManager.spanCount = if (cells.isEmpty()) 1 else spanCount
            adapter.items = cells
            // After each list update the search box shows the current search keyword.
            binding.keyword.text = viewModel.searchParam.keyword
        }
        viewModel.productListCells.observe(viewLifecycleOwner) {
            // When the argument marks the list as shown inside a scroll menu, the screen tracking
            // is skipped.
            if (!args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
                YLAnalytics.sendScreenTrackingForEcMaster(requireActivity(), getNavigationTitle().orEmpty(), viewModel.tabBarId, viewModel.tabBarId)
            }
        }
        // A view model kept from an earlier view already has the list, so data is only loaded when
        // none has arrived.
        if (viewModel.productListCells.value == null) reloadData()
    }

    override fun reloadData() {
        // The error view is removed and the flag cleared, so a later failure can show it again.
        if (isErrorShown) hideErrorView(parentView = binding.root as ViewGroup)
        isErrorShown = false
        viewModel.reloadData()
    }

    private fun applyAppearance(appearance: ListViewAppearance) {
        this.appearance = appearance
        binding.recyclerView.setBackgroundColor(appearance.background.backgroundColor)
        binding.keyword.applyAppearance(appearance.searchBox)
        // Cells already on screen were bound with the older appearance or none, so all of them are
        // bound again.
        adapter.notifyDataSetChanged()
    }

    private fun bindCell(binding: CellEcConnectListGridBinding, cell: YLEcConnectCell) {
        val root = binding.root
        binding.item = cell
        // The margins are converted from dp to pixels with each cell's root, on every bind.
        binding.labelsSideMargin = 8.dpToPx(root)
        binding.labelsItemMargin = 4.dpToPx(root)
        binding.labelsBottomMargin = 16.dpToPx(root)
        binding.priceItemsGap = 4.dpToPx(root)
        // The listener is set on every bind, because rows are recycled for other items.
        binding.favorite.setOnClickListener { cell.changeFavoriteStatus() }
        binding.itemImage.loadImage(cell.product.imageUrl)
        binding.itemStock.text = cell.product.stock
        binding.newIcon.visibility = if (cell.product.isNew) View.VISIBLE else View.GONE
        binding.saleIcon.visibility = if (cell.product.isSale) View.VISIBLE else View.GONE
        appearance?.let {
            binding.itemName.applyAppearance(it.name)
            binding.itemSubName.applyAppearance(it.subName)
            binding.itemPrice.applyAppearance(it.price)
            binding.taxLabel.setTextColor(it.price.fontColor)
            // A tax font size of 0 or less keeps the size from the layout.
            if (it.price.taxFontSize > 0) binding.taxLabel.textSize = it.price.taxFontSize.toFloat()
        }
    }

    private fun open(fragment: Fragment) {
        // The screen replaces this fragment in its own container id, and the back-stack entry
        // brings the list back.
        parentFragmentManager.beginTransaction().replace(id, fragment).addToBackStack(null).commit()
    }

    private fun openSearch() {
        // The search screens need their appearance, so a tap before it has loaded does nothing.
        val appearance = viewModel.appearance.value ?: return
        open(YLEcConnectSearchFragment.newInstance(viewModel.apiBaseUrl, viewModel.tabBarId, viewModel.searchParam, appearance.searchView))
    }

    private fun openFreeWordSearch() {
        val appearance = viewModel.appearance.value ?: return
        open(YLEcConnectFreeWordSearchFragment.newInstance(viewModel.tabBarId, viewModel.searchParam, appearance.freeWordSearchView))
    }

    override fun openDetail(link: String, appearance: DetailViewAppearance) =
        open(YLEcConnectDetailFragment.newInstance(link, appearance))

    override fun onLoadError(throwable: Throwable) {
        // A failure after the view is gone, or while an error view already shows, is ignored.
        // Otherwise an IOException shows the network error and anything else the server error.
        if (view == null || isErrorShown) return
        isErrorShown = true
        val type = if (throwable is IOException) FragmentErrorViewErrorType.NetworkError else FragmentErrorViewErrorType.ServerError
        showErrorView(type, FragmentErrorViewAction.Reload { reloadData() }, parentView = binding.root as ViewGroup)
    }

    override fun onFavoriteError(throwable: Throwable) {
        context?.let { Toast.makeText(it, R.string.no_data_found, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        const val ARGS_LINK = "ARGS_LINK"
        const val ARGS_SEARCH_PARAM = "ARGS_SEARCH_PARAM"

        /** Key of the search results a list of the tab takes. */
        fun searchRequestKey(tabBarId: String) = "ecconnect_search_$tabBarId"
    }
}
