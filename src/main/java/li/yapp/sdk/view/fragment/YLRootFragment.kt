/*
 * Hosts one entry's screen as a child fragment. The entry travels as JSON in the arguments, its
 * non-image links decide whether a tab bar appears, and YLRouter resolves the selected link's href
 * into the fragment class to show. onCreateView builds the bar and the container, onViewCreated
 * fills the container only when no child survived recreation, and selectTab updates the buttons
 * before swapping the child. The selected index is the only state, and it is carried across
 * recreation in the saved instance state.
 */
package li.yapp.sdk.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.OnClickDispatcher
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.util.YLGsonUtil

/**
 * Hosts the screen of an entry (its arguments: "entry", the entry's JSON, and what the router
 * adds) in R.id.content_fragment: the fragment YLRouter chooses for the entry's link. An entry
 * with several links gets a content tab bar, one tab per link.
 */
class YLRootFragment : YLFragment() {
    /**
     * When it lies outside links(), changeCurrentFragment shows the first link instead.
     */
    private var selectedIndex = 0
    /**
     * Null when the entry has at most one link, and selectTab then only swaps the screen.
     */
    private var tabBar: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Restored before the buttons are built, so the right one is marked selected after
        // recreation.
        selectedIndex = savedInstanceState?.getInt(SELECTED_INDEX) ?: 0
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        val links = links()
        if (links.size > 1) {
            val bar = inflater.inflate(R.layout.content_tab_bar, root, false) as LinearLayout
            links.forEachIndexed { i, link ->
                val indicator = inflater.inflate(R.layout.content_tab_indicator, bar, false)
                indicator.findViewById<Button>(R.id.content_tab_button).apply {
                    text = link._title
                    // The tag is the index as text; for example, it is "2" for the third link.
                    tag = i.toString()
                    isSelected = i == selectedIndex
                    setOnClickListener(OnClickDispatcher(this@YLRootFragment))
                }
                // A width of 0 with weight 1 shares the bar equally, so with three links each tab
                // gets a third of the width.
                bar.addView(indicator, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            root.addView(bar)
            tabBar = bar
        }
        // A height of 0 with weight 1 gives the container all the height left under the bar, or
        // all of it when there is no bar.
        root.addView(
            FrameLayout(inflater.context).apply { id = R.id.content_fragment },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager has already restored the previous child, so adding
        // another here would stack a second screen.
        if (childFragmentManager.findFragmentById(R.id.content_fragment) == null) {
            changeCurrentFragment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_INDEX, selectedIndex)
    }

    /**
     * An explicitly set title wins; otherwise the entry's own title is used, or null when there is
     * no entry.
     */
    override fun getNavigationTitle(): String? = super.getNavigationTitle() ?: entry()?.title

    /** Shows the screen of the selected link of the entry in the arguments. */
    fun changeCurrentFragment() {
        // Returns without effect when there are no arguments or no usable link, when the fragment
        // is not attached, or when the router has no screen for the href.
        val args = arguments ?: return
        val links = links()
        val link = links.getOrNull(selectedIndex) ?: links.firstOrNull() ?: return
        val context = context ?: return
        val (fragmentClass, fragmentArgs) = YLRouter.getFragmentClassWithArgument(context, link._href) ?: return
        val fragment = childFragmentManager.fragmentFactory.instantiate(context.classLoader, fragmentClass.name)
        // The child gets a copy of all of this fragment's arguments, then the router's extras,
        // which overwrite keys of the same name, then the link as JSON under "link".
        fragment.arguments = Bundle(args).apply {
            fragmentArgs?.let { putAll(it) }
            putString("link", YLGsonUtil.gson().toJson(link))
        }
        // Marking the child as primary navigation fragment lets back-stack pops reach its own
        // child manager.
        childFragmentManager.beginTransaction()
            .replace(R.id.content_fragment, fragment)
            .setPrimaryNavigationFragment(fragment)
            .commit()
    }

    /** Shows the screen of the [index]th link; [force] shows it again when it is shown already. */
    fun selectTab(index: Int, force: Boolean) {
        // A repeated index is ignored unless force is set, which redoes the swap for the current
        // tab.
        if (index == selectedIndex && !force) return
        selectedIndex = index
        // Only the button at index is marked, and index is not checked against links: an
        // out-of-range value leaves every button unselected and shows the first link.
        tabBar?.let { bar ->
            for (i in 0 until bar.childCount) {
                bar.getChildAt(i).findViewById<Button>(R.id.content_tab_button).isSelected = i == index
            }
        }
        changeCurrentFragment()
    }

    /**
     * Parsed again on every call, so each use sees the arguments as they are at that moment.
     */
    private fun entry(): YLCommonEntry? =
        arguments?.getString("entry")?.let { YLGsonUtil.gson().fromJson(it, YLCommonEntry::class.java) }

    /** The links of the entry's screens (not those of its images). */
    private fun links(): List<YLLink> = entry()?.link.orEmpty().filter { it._type?.startsWith("image") != true }

    companion object {
        private const val SELECTED_INDEX = "SELECTED_INDEX"

        /** The screen of [entry]. */
        @JvmStatic
        fun newInstance(entry: YLCommonEntry): YLRootFragment = YLRootFragment().apply {
            // Only the entry is stored; a new instance starts at tab 0.
            arguments = bundleOf("entry" to YLGsonUtil.gson().toJson(entry))
        }
    }
}
