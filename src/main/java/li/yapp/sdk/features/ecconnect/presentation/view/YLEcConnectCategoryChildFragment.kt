/*
 * Lists one level of the category tree in a RecyclerView. The view model is built from the
 * arguments set by newInstance (selected id, parent parameter, depth) and takes the parent
 * fragment as its callback, so the parent must implement that Callback or the cast throws. The
 * list holds the parent cell first, then the child cells. Only the parent row is bound to the view
 * model, while child rows send taps to onClickChildCategory.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.databinding.CellEcConnectCategoryParentBinding
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel

/** One level of categories: the parent row first, then its children. */
class YLEcConnectCategoryChildFragment : Hilt_YLEcConnectCategoryChildFragment() {
    /**
     * Must be set before viewModel is first read, and that first read happens in onCreateView.
     */
    lateinit var viewModelFactory: YLEcConnectCategoryChildViewModel.Factory
    private val viewModel: YLEcConnectCategoryChildViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The arguments must come from newInstance. A missing selected id or parent throws
                // at the !!, and a missing depth reads as 0.
                val args = requireArguments()
                return viewModelFactory.create(
                    args.getString(ARGS_SELECTED_ID)!!, args.getParcelable(ARGS_PARENT)!!, args.getInt(ARGS_DEPTH),
                    requireParentFragment() as YLEcConnectCategoryChildViewModel.Callback,
                ) as T
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            // A view model kept over a configuration change calls the parent now shown, not the one before it.
            viewModel.callback = requireParentFragment() as YLEcConnectCategoryChildViewModel.Callback
            layoutManager = LinearLayoutManager(context)
            // The cells are read once, when the view is created. They are not observed afterwards.
            adapter = BindingListAdapter<YLEcConnectCategoryParentCell, CellEcConnectCategoryParentBinding>(
                { i, parent -> CellEcConnectCategoryParentBinding.inflate(i, parent, false) }, ::bindCell,
            ).apply { items = listOf(viewModel.parentCell) + viewModel.childCells }
        }

    private fun bindCell(binding: CellEcConnectCategoryParentBinding, cell: YLEcConnectCategoryParentCell) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.cell = cell
        // Identity, not equality, marks the parent row: it is the very object placed first in
        // items.
        val isParent = cell === viewModel.parentCell
        // Child rows get a null view model, so bindings that act on it apply to the parent row
        // only.
        binding.viewModel = if (isParent) viewModel else null
        // At depth 0 the parent row shows the "all" string, since the top level's parent is built
        // from the section with an empty id. Deeper levels show the parent category's name.
        binding.parentName.text = if (isParent && viewModel.depth == 0) getString(R.string.ec_connect_category_all) else cell.category.value.name
        binding.executePendingBindings()
        // A child row chooses the child, or opens its children.
        if (!isParent) binding.root.setOnClickListener { viewModel.onClickChildCategory(cell.category) }
    }

    companion object {
        private const val ARGS_SELECTED_ID = "ARGS_SELECTED_ID"
        private const val ARGS_PARENT = "ARGS_PARENT"
        private const val ARGS_DEPTH = "ARGS_DEPTH"

        fun newInstance(selectedId: String, parent: QueryParamInfo.SingleSelectionParam, depth: Int) =
            YLEcConnectCategoryChildFragment().apply {
                arguments = bundleOf(ARGS_SELECTED_ID to selectedId, ARGS_PARENT to parent, ARGS_DEPTH to depth)
            }
    }
}
