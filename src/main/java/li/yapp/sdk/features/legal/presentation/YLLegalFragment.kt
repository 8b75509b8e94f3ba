/*
 * Shows the legal feed: its title, its rights text and a plain list of entry titles, where a tap
 * hands the entry to YLRouter. The binding exists only between onCreateView and onDestroyView, and
 * a response that arrives outside that window is ignored. Loading happens when the view is created
 * and on every reloadData call.
 */
package li.yapp.sdk.features.legal.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import io.reactivex.functions.Consumer
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.OnClickDispatcher
import li.yapp.sdk.databinding.FragmentLegalBinding
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.rx.request.RequestObservable
import li.yapp.sdk.util.YLStringUtil

/** The legal notices: title, copyright and the list of notices, each opening its page. */
class YLLegalFragment : YLBaseFragment() {
    var binding: FragmentLegalBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLegalBinding.inflate(inflater, container, false)
        binding.yappliBadge.setOnClickListener(OnClickDispatcher(this))
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not hold views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun reloadData() {
        setRequestObservable(RequestObservable(YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href), YLLegalJSON::class.java, Consumer<YLLegalJSON> { json ->
            val binding = binding ?: return@Consumer
            // Captured per response, so item taps index the same list the adapter shows.
            val entries = json.feed.entry
            binding.title.text = json.feed.title
            binding.appCopyright.text = json.feed.rights
            // simple_list_item_1 shows only each entry's title.
            binding.list.adapter = ArrayAdapter(binding.root.context, android.R.layout.simple_list_item_1, entries.map { it.title })
            binding.list.setOnItemClickListener { _, _, position, _ -> YLRouter.redirectToActivity(this, entries[position]) }
            // There is no master-screen event when the scroll-menu flag is set; the flag defaults
            // to false, so the event is sent otherwise.
            if (!args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) YLAnalytics.sendScreenTrackingForLegalMaster(requireActivity(), json.feed.title, json.feed.id)
        }, Consumer<Throwable> { showReloadDataErrorSnackbar() }))
    }
}
