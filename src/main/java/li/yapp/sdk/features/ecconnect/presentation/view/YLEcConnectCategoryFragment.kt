/*
 * Hosts the category drill-down: a bar with back, the section title and close, above a container
 * that shows one YLEcConnectCategoryChildFragment at a time. The first level is placed at depth 0
 * without a back-stack entry, and each drill-down replaces it with a back-stack entry in the child
 * fragment manager. Child view models call this fragment's Callback methods. selectCategory either
 * drills deeper or hands the choice to searchParamChangeListener and closes, and back pops one
 * level or closes at the top. Colours come from the search view model shared with the parent
 * fragment.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.viewModels
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.ecconnect.presentation.extension.dpToPx
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel

/**
 * Category filter: one level of the tree at a time, deeper levels stacked on this one. A chosen
 * category goes to searchParamChangeListener and the filter closes.
 */
class YLEcConnectCategoryFragment : Hilt_YLEcConnectCategoryFragment(),
    YLEcConnectCategoryViewModel.Callback, YLEcConnectCategoryChildViewModel.Callback {
    lateinit var viewModelFactory: YLEcConnectCategoryViewModel.Factory
    /**
     * It may be null, in which case a final choice only closes the screen.
     */
    var searchParamChangeListener: SearchParamChangeListener? = null
    private val viewModel: YLEcConnectCategoryViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(this@YLEcConnectCategoryFragment) as T
        }
    }
    /**
     * Re-read from the arguments on every access; it throws if the fragment was not made with
     * newInstance.
     */
    private val info: SearchDrillDownInfo get() = requireArguments().getParcelable(ARGS_INFO)!!
    /**
     * Scoped to the parent fragment, so this shares the parent's search view model and its
     * searchInfo.
     */
    private val searchViewModel: YLEcConnectSearchViewModel by viewModels({ requireParentFragment() })

    /**
     * searchInfo must already hold a value before the view is created, or the !! throws.
     */
    override val selectionAppearance: SearchSelectionAppearance
        get() = searchViewModel.searchInfo.value!!.queryParams.appearance

    fun interface SearchParamChangeListener {
        fun changeParam(selectedParam: QueryParamInfo.BaseParam)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Without a container, a throwaway view serves only for the dp conversion. The bar is 48
        // dp tall, with square icons.
        val size = 48.dpToPx(container ?: View(context))
        val bar = LinearLayout(context).apply {
            addView(icon(android.R.drawable.ic_media_previous) { viewModel.onClickBack() }, size, size)
            addView(TextView(context).apply { text = info.section.title }, LinearLayout.LayoutParams(0, size, 1f))
            addView(icon(android.R.drawable.ic_menu_close_clear_cancel) { viewModel.onClickClose() }, size, size)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Being clickable, the panel takes touches so they do not reach the views below it.
            isClickable = true
            setBackgroundColor(selectionAppearance.list.backgroundColor)
            addView(bar)
            // showLevel replaces fragments into this id, so the container must carry it.
            addView(FrameLayout(context).apply { id = R.id.ec_connect_category_container })
        }
    }

    private fun icon(resId: Int, onClick: () -> Unit) = ImageView(requireContext()).apply {
        setImageResource(resId)
        setOnClickListener { onClick() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view model kept over a configuration change calls this fragment, not the one before it.
        viewModel.callback = this
        // After a configuration change the fragment manager restores the shown level and its back
        // stack itself. Adding the top level again would put a second one over it.
        if (savedInstanceState == null) {
            // The top level lists the section's categories; its parent row clears the choice.
            val root = QueryParamInfo.SingleSelectionParam(QueryParamInfo.Value("", info.section.title), info.section.params)
            // No back-stack entry is made here, so at the top level the count is 0 and back closes
            // the screen.
            showLevel(root, 0, false)
        }
    }

    private fun showLevel(parent: QueryParamInfo.SingleSelectionParam, depth: Int, addToBackStack: Boolean) {
        val transaction = childFragmentManager.beginTransaction()
            .replace(R.id.ec_connect_category_container, YLEcConnectCategoryChildFragment.newInstance(info.selectedId.orEmpty(), parent, depth))
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun selectCategory(category: QueryParamInfo.SingleSelectionParam, canDrillDown: Boolean) {
        if (canDrillDown && category.children.isNotEmpty()) {
            // The depth is one more than the levels stacked above the top. At the top (count 0) a
            // drill-down gives depth 1, and from there (count 1) it gives depth 2.
            showLevel(category, childFragmentManager.backStackEntryCount + 1, true)
            return
        }
        // A category that has no children, or that may not be drilled into, is the final choice.
        searchParamChangeListener?.changeParam(category)
        close()
    }

    override fun back() {
        // A count of 0 means the top level is shown, so back leaves the whole filter.
        if (childFragmentManager.backStackEntryCount > 0) childFragmentManager.popBackStack() else close()
    }

    /**
     * Removes this screen by popping its parent's back stack.
     */
    override fun close() = parentFragmentManager.popBackStack()

    companion object {
        const val ARGS_INFO = "ARGS_INFO"

        fun newInstance(info: SearchDrillDownInfo) = YLEcConnectCategoryFragment().apply { arguments = bundleOf(ARGS_INFO to info) }
    }
}
