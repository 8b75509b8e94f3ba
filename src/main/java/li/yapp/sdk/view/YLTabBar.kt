/*
 * Builds the main screen's tabs from tab bar entries and tracks which tab is selected. Each tab is
 * inflated from TabIndicatorBinding, given equal width and a fixed height, and tagged with its
 * index. Clicks go to a MultiClickListener built from the shared hasMore flag and this bar.
 * selectTab updates the selected state and reports the choice to the Listener.
 */
package li.yapp.sdk.view

import android.view.LayoutInflater
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.MultiClickListener
import li.yapp.sdk.databinding.TabIndicatorBinding
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.view.binding.loadImage

/**
 * The tab bar of the main screen in [container]: one tab per entry with its title and icon. When
 * there are more entries than [MAX_TABS], the last tab is "More", which lists the rest.
 */
class YLTabBar(
    container: LinearLayout,
    entries: List<YLTabbarJSON.Entry>,
    private val listener: Listener,
) {
    fun interface Listener {
        /** [index] is the tab's; with [isMore] the "More" tab was chosen. */
        fun onTabSelected(index: Int, isMore: Boolean)
    }

    /**
     * The flag is kept in a Ref so the same object can be handed to every tab's click listener.
     */
    private val hasMore = Ref.BooleanRef().apply { element = entries.size > MAX_TABS }

    /** The tabs shown, "More" last when there is one. */
    val tabs: List<TabIndicatorBinding>

    /**
     * Stays at -1 until selectTab is first called.
     */
    var selectedIndex = -1
        private set

    init {
        val inflater = LayoutInflater.from(container.context)
        // Seven entries give four entry tabs plus "More", five tabs in all. Exactly five entries
        // give five tabs and no "More".
        val shown = if (hasMore.element) entries.take(MAX_TABS - 1) else entries
        val titles = shown.map { it.title } + if (hasMore.element) listOf(container.context.getString(R.string.tab_more)) else emptyList()
        tabs = titles.mapIndexed { i, title ->
            TabIndicatorBinding.inflate(inflater, container, false).apply {
                tabTitle.text = title
                // The More tab has no entry, so getOrNull leaves its icon unset.
                shown.getOrNull(i)?.findImageLink()?.let { tabIcon.loadImage(it._href) }
                tabButton.tag = i
                tabButton.setOnClickListener(MultiClickListener(hasMore, this@YLTabBar))
                // A width of 0 with weight 1 splits the container's width equally among the tabs.
                container.addView(root, LinearLayout.LayoutParams(0, container.resources.getDimensionPixelSize(R.dimen.tabbar_height), 1f))
            }
        }
    }

    fun selectTab(index: Int, isMore: Boolean) {
        selectedIndex = index
        // Only the chosen tab is marked selected; an index out of range deselects every tab.
        tabs.forEachIndexed { i, tab -> tab.root.isSelected = i == index }
        listener.onTabSelected(index, isMore)
    }

    companion object {
        const val MAX_TABS = 5
    }
}
