/*
 * Builds the search-conditions screen in code and keeps it in step with
 * YLEcConnectSearchViewModel. onCreate hooks category lists before super.onCreate, then hands the
 * arguments to the view model. onViewCreated observes searchInfo, redraws every section block when
 * anything but the price changes, and shows an error view with a reload on loadError. Category and
 * multiple-choice blocks open their selection fragment inside the root container, on the child
 * back stack, and category choices come back through the attach listener into setSelectedParam.
 * Search posts the current params as a fragment result keyed by the tab and pops this screen.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import java.io.IOException
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewAction
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.features.ecconnect.domain.entity.SearchInfo
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.ecconnect.presentation.extension.applyAppearance
import li.yapp.sdk.features.ecconnect.presentation.extension.dpToPx
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchPriceItem
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchSaleItem
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchSortItem
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel

/**
 * Search by conditions: one block per section; categories drill down and multiple-choice
 * sections open their list over this screen. Search hands the conditions to the product list.
 */
class YLEcConnectSearchFragment : Hilt_YLEcConnectSearchFragment() {
    /**
     * Holds the selected conditions; the price, sale and sort items below write into it directly,
     * and its searchInfo drives every redraw.
     */
    val searchConditionViewModel: YLEcConnectSearchViewModel by viewModels()
    /**
     * Vertical list of section blocks, emptied and refilled by showSections; it is assigned in
     * onCreateView, so it must not be used before the view exists.
     */
    private lateinit var sections: LinearLayout
    /**
     * The params last drawn, used to skip redraws for price-only changes; null forces the next
     * searchInfo to redraw everything.
     */
    private var shownParams: SearchParam? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Choices made in a category list come back through this listener, also after a restore,
        // whose category list attaches in super.onCreate.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is YLEcConnectCategoryFragment) {
                // Reads the section from the list's own arguments, which survive a restore; a
                // missing entry throws.
                val info = fragment.requireArguments().getParcelable<SearchDrillDownInfo>(YLEcConnectCategoryFragment.ARGS_INFO)!!
                // The cast assumes category lists report only single-selection params; the chosen
                // id replaces the section's selection as a one-element list.
                fragment.searchParamChangeListener = YLEcConnectCategoryFragment.SearchParamChangeListener {
                    searchConditionViewModel.setSelectedParam(
                        info.section, listOf((it as QueryParamInfo.SingleSelectionParam).value.id),
                    )
                }
            }
        }
        super.onCreate(savedInstanceState)
        // Runs on every creation, including after a restore, so the view model gets the arguments
        // again each time.
        load()
    }

    private fun load() {
        // Every argument is read with !!, so the fragment must be made by newInstance; the search
        // param key is shared with the list fragment so both read the same entry.
        val args = requireArguments()
        searchConditionViewModel.init(
            args.getString(ARGS_API_BASE_URL)!!, args.getString(ARGS_TAB_BAR_ID)!!,
            args.getParcelable(YLEcConnectListFragment.ARGS_SEARCH_PARAM)!!, args.getParcelable(ARGS_APPEARANCE)!!,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        sections = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val buttons = LinearLayout(context).apply {
            // Clear resets shownParams first, so the cleared conditions redraw every section even
            // when only the prices differed.
            addView(button(R.string.ec_connect_search_clear) {
                shownParams = null
                searchConditionViewModel.clear()
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(button(R.string.ec_connect_search_button) { search() }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Zero height with weight 1 lets the scroll view take all space above the buttons,
            // which keeps them pinned at the bottom.
            addView(ScrollView(context).apply { addView(sections) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(buttons)
        }
        return FrameLayout(context).apply {
            // openSelection adds selection fragments into this id, on top of the page.
            id = R.id.ec_connect_search_container
            // Clickable, so touches that hit no child stop here instead of reaching views beneath
            // this fragment.
            isClickable = true
            addView(page)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view has no section views yet, so forgetting what was drawn makes the first
        // searchInfo redraw.
        shownParams = null
        searchConditionViewModel.searchInfo.observe(viewLifecycleOwner) { info ->
            // Typing a price changes nothing else, so the boxes stay as they are.
            if (shownParams?.copy(minPrice = "", maxPrice = "") != info.currentParams.copy(minPrice = "", maxPrice = "")) {
                // For example, minPrice going from "" to "1000" with all else equal compares equal
                // after blanking, so the same price boxes stay, with their focus and cursor.
                showSections(info)
            }
            // Recorded even when nothing was redrawn, so the next comparison is against the latest
            // params.
            shownParams = info.currentParams
        }
        searchConditionViewModel.loadError.observe(viewLifecycleOwner) {
            // A null value means there is no error to show.
            if (it == null) return@observe
            // An IOException counts as a network failure; any other throwable as a server error.
            val type = if (it is IOException) FragmentErrorViewErrorType.NetworkError else FragmentErrorViewErrorType.ServerError
            showErrorView(type, FragmentErrorViewAction.Reload {
                // Reload removes the error view and hands the same arguments to the view model
                // again.
                hideErrorView(parentView = view as ViewGroup)
                load()
            }, parentView = view as ViewGroup)
        }
    }

    /**
     * Text button from a string resource id, with 16dp padding above and below.
     */
    private fun button(text: Int, onClick: () -> Unit) = TextView(requireContext()).apply {
        setText(text)
        gravity = Gravity.CENTER
        setPadding(0, 16.dpToPx(this), 0, 16.dpToPx(this))
        setOnClickListener { onClick() }
    }

    private fun showSections(info: SearchInfo) {
        val context = requireContext()
        val appearance = info.appearance
        // Old views are removed first, so repeated calls never stack blocks.
        sections.removeAllViews()
        sections.applyAppearance(appearance.background)
        val padding = 16.dpToPx(sections)
        // No top padding, since each title carries its own 16dp top padding.
        sections.setPadding(padding, 0, padding, padding)
        info.queryParams.sections.forEach { section ->
            val title = TextView(context).apply {
                text = section.title
                applyAppearance(appearance.sectionTitle)
                setPadding(0, padding, 0, padding / 2)
            }
            sections.addView(title)
            when (section.type) {
                QueryParamInfo.Type.CATEGORY, QueryParamInfo.Type.MULTIPLE -> {
                    // Names are looked up in the whole tree, so a chosen grandchild category still
                    // shows its name.
                    val ids = searchConditionViewModel.selectedIds(section)
                    val names = flatten(section.params).filter { ids.contains(it.value.id) }.map { it.value.name }
                    sections.addView(TextView(context).apply {
                        // With no match the "all" text shows; two selected params named Shoes and
                        // Bags show "Shoes, Bags".
                        text = names.joinToString(", ").ifEmpty { context.getString(R.string.ec_connect_category_all) }
                        applyAppearance(appearance.value)
                        // Only the first selected id is passed, as the starting selection of the
                        // list.
                        setOnClickListener { openSelection(section, ids.firstOrNull()) }
                    })
                }
                QueryParamInfo.Type.PRICE ->
                    sections.addView(SearchPriceItem(searchConditionViewModel, appearance.priceTextBox).createView(context))
                QueryParamInfo.Type.SALE ->
                    sections.addView(SearchSaleItem(section, searchConditionViewModel, appearance).createView(context))
                // Sort gets one item per option, while the other types get one view per section.
                QueryParamInfo.Type.SORT -> section.params.forEach {
                    sections.addView(SearchSortItem(section, it, searchConditionViewModel, appearance).createView(context))
                }
            }
        }
    }

    /**
     * Depth-first with each parent before its children: [A[A1, A2], B] gives A, A1, A2, B.
     */
    private fun flatten(params: List<QueryParamInfo.SingleSelectionParam>): List<QueryParamInfo.SingleSelectionParam> =
        params.flatMap { listOf(it) + flatten(it.children) }

    private fun openSelection(section: QueryParamInfo.Section, selectedId: String?) {
        // Category sections open the drill-down tree; any other type reaching here gets the
        // multiple-choice list, found by the section key.
        val fragment = if (section.type == QueryParamInfo.Type.CATEGORY) {
            YLEcConnectCategoryFragment.newInstance(SearchDrillDownInfo(section, selectedId))
        } else {
            YLEcConnectSearchMultipleSelectionFragment.newInstance(section.key)
        }
        // Added into the root container over the page and put on the child back stack, so Back
        // closes the list rather than the search screen.
        childFragmentManager.beginTransaction().add(R.id.ec_connect_search_container, fragment).addToBackStack(null).commit()
    }

    /** Hands the conditions to the product list of this tab and goes back to it. */
    private fun search() {
        // Nothing happens before the first searchInfo arrives.
        val info = searchConditionViewModel.searchInfo.value ?: return
        // The key carries the tab id, so only the list of the same tab receives these conditions.
        setFragmentResult(
            YLEcConnectListFragment.searchRequestKey(info.tabBarId),
            bundleOf(YLEcConnectListFragment.ARGS_SEARCH_PARAM to info.currentParams),
        )
        // Removes this screen from the parent's back stack, returning to the list.
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARGS_API_BASE_URL = "ARGS_API_BASE_URL"
        private const val ARGS_TAB_BAR_ID = "ARGS_TAB_BAR_ID"
        private const val ARGS_APPEARANCE = "ARGS_APPEARANCE"

        /**
         * Everything the screen needs goes into the arguments, so load can rebuild it after a
         * restore.
         */
        fun newInstance(apiBaseUrl: String, tabBarId: String, searchParam: SearchParam, appearance: SearchViewAppearance) =
            YLEcConnectSearchFragment().apply {
                arguments = bundleOf(
                    ARGS_API_BASE_URL to apiBaseUrl, ARGS_TAB_BAR_ID to tabBarId,
                    YLEcConnectListFragment.ARGS_SEARCH_PARAM to searchParam, ARGS_APPEARANCE to appearance,
                )
            }
    }
}
