/*
 * Builds a list screen from tab entries that travel as JSON in the arguments. newInstance
 * serialises them with the shared Gson, and onCreateView parses them back, turns each into a route
 * item and hands the same list to both a view model and a plain ArrayAdapter. A tap reaches the
 * view model's callback, which runs the preview hook and then replaces this screen with a
 * YLRootFragment for the tapped entry.
 */
package li.yapp.sdk.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import com.google.gson.reflect.TypeToken
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import li.yapp.sdk.databinding.FragmentMoreBinding
import li.yapp.sdk.databinding.TabItemBinding
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.support.YLPreviewMore
import li.yapp.sdk.util.YLGsonUtil
import li.yapp.sdk.view.helper.YLFragmentNavigator

/** The "More" tab: the entries that did not fit in the tab bar; a row opens its screen. */
class YLMoreFragment : YLFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMoreBinding.inflate(inflater, container, false)
        val app = requireActivity().application as YLApplication
        val navigator = YLFragmentNavigator(this)
        // The TypeToken keeps the element type, so Gson builds Entry objects rather than maps; the
        // ENTRIES key is always set by newInstance.
        val entries: List<YLTabbarJSON.Entry> = YLGsonUtil.gson().fromJson(
            requireArguments().getString(ENTRIES),
            object : TypeToken<List<YLTabbarJSON.Entry>>() {}.type
        )
        val items = ArrayList(entries.map { YLPreviewMore.createRootItem(it.title, it.findImageLink()?._href, null, it) })
        YLPreviewMore.settingItems(app, items)
        // The preview hook runs before navigation; an item whose entry is not a YLTabbarJSON.Entry
        // gets the hook but no screen change.
        binding.viewmodel = YLMoreViewModel(items) { item ->
            YLPreviewMore.onItemClick(app, item.title, navigator)
            (item.entry as? YLTabbarJSON.Entry)?.let { navigator.replaceFragment(YLRootFragment.newInstance(it), it.title) }
        }
        binding.list.adapter = object : ArrayAdapter<YLRouteitem>(inflater.context, 0, items) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // Rebinds a recycled row when the list offers one and inflates a new one
                // otherwise; the layout's root view is the text view that shows the title.
                val row = (convertView?.let { TabItemBinding.bind(it) } ?: TabItemBinding.inflate(inflater, parent, false))
                row.root.text = getItem(position)?.title
                return row.root
            }
        }
        // Applies the view model to the views now, before the root is returned, rather than on the
        // next frame.
        binding.executePendingBindings()
        YLAnalytics.sendScreenTrackingForMore(requireActivity(), getString(R.string.tab_more))
        return binding.root
    }

    companion object {
        private const val ENTRIES = "ENTRIES"

        @JvmStatic
        fun newInstance(entries: List<YLTabbarJSON.Entry>) = YLMoreFragment().apply {
            arguments = bundleOf(ENTRIES to YLGsonUtil.gson().toJson(entries))
        }
    }
}
