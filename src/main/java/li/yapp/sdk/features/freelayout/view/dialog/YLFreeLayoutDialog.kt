/*
 * A dialog that receives a bio feed as JSON in its arguments, parses it back in onCreateView and
 * shows its cells in a vertical list. Tapping a cell redirects using the cell's entry and then
 * dismisses. The close button goes through OnClickDispatcher, and each view creation sends a popup
 * screen-tracking event.
 */
package li.yapp.sdk.features.freelayout.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.core.presentation.extension.OnClickDispatcher
import li.yapp.sdk.databinding.DialogFreelayoutBinding
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.view.YLBioAdapter
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.rx.Gsonizer

/** A popup of a bio feed's cells (the answer of a callback action); a tap follows the cell's link. */
class YLFreeLayoutDialog : DialogFragment() {
    /** Set when the user closed the popup. */
    var isAbortDialog = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFreelayoutBinding.inflate(inflater, container, false)
        // Passing the feed through the arguments bundle lets it survive when the fragment is
        // recreated; requireArguments throws if the dialog was made without newInstance.
        val feed = Gsonizer.gson.fromJson(requireArguments().getString(ARG_FEED), YLBioJSON.Feed::class.java)
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = YLBioAdapter(inflater.context).also {
            it.cells = YLBioCell.createCells(inflater.context, feed) { cell ->
                YLRedirectConfig.from(requireContext()).entry(cell.entry).redirect()
                dismiss()
            }
        }
        binding.closeButton.setOnClickListener(OnClickDispatcher(this))
        // Runs on every onCreateView, so a recreated dialog sends the event again.
        YLAnalytics.sendScreenTrackingForPopupBio(requireActivity(), feed.title, feed.id)
        return binding.root
    }

    companion object {
        private const val ARG_FEED = "feed"

        @JvmStatic
        fun newInstance(feed: YLBioJSON.Feed): YLFreeLayoutDialog = YLFreeLayoutDialog().apply {
            arguments = Bundle().apply { putString(ARG_FEED, Gsonizer.gson.toJson(feed)) }
        }
    }
}
