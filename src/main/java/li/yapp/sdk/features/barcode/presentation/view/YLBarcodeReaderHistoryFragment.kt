/*
 * Shows one completion's scan history in a RecyclerView. onCreateView binds the layout to
 * YLBarcodeReaderHistoryViewModel, asks it to load the completion from the arguments, and refills
 * the adapter whenever histories changes. The view model's onBack callback pops this fragment off
 * the back stack, and it is cleared together with the view.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBinding
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel

/** The results scanned for the completion of its arguments, newest first. */
@AndroidEntryPoint
class YLBarcodeReaderHistoryFragment : Hilt_YLBarcodeReaderHistoryFragment() {
    private val viewModel: YLBarcodeReaderHistoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBarcodeReaderHistoryBinding.inflate(inflater, container, false)
        // Lets the layout's LiveData bindings follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val adapter = Adapter()
        binding.historyList.layoutManager = LinearLayoutManager(inflater.context)
        binding.historyList.adapter = adapter
        viewModel.histories.observe(viewLifecycleOwner) {
            adapter.histories = it
            // The whole list is redrawn on every change; there is no item diffing.
            adapter.notifyDataSetChanged()
        }
        // Set on every view creation and cleared in onDestroyView, so the view model does not keep
        // a lambda holding this fragment past its view.
        viewModel.onBack = { parentFragmentManager.popBackStack() }
        // A missing argument loads with an empty completion.
        viewModel.load(requireArguments().getString(ARG_COMPLETION, ""))
        YLAnalytics.sendScreenTrackingForCodeReaderHistory(requireActivity())
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.onBack = null
        super.onDestroyView()
    }

    private class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var histories = emptyList<String>()

        override fun getItemCount() = histories.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

        /**
         * The cast holds because simple_list_item_1's root view is a TextView.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = histories[position]
        }
    }

    companion object {
        private const val ARG_COMPLETION = "completion"

        /**
         * Stores the completion under ARG_COMPLETION, which onCreateView reads back.
         */
        @JvmStatic
        fun newInstance(completion: String) = YLBarcodeReaderHistoryFragment().apply {
            arguments = bundleOf(ARG_COMPLETION to completion)
        }
    }
}
