/*
 * Builds a sideways-scrolling row of buttons above a content frame and fills both from the
 * YLScrollMenuJSON at the link. Each button selects its entry. Selecting marks the button, sends
 * screen tracking and, when asked to, replaces the frame's child with a YLRootFragment for that
 * entry. The selected index is kept across recreation. After a reload, the screen is only shown
 * when the frame has none yet.
 */
package li.yapp.sdk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import io.reactivex.functions.Consumer
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.interfaces.YLFragmentInFragment
import li.yapp.sdk.model.gson.fragmented.YLScrollMenuJSON
import li.yapp.sdk.rx.request.RequestObservable
import li.yapp.sdk.view.fragment.YLRootFragment
import li.yapp.sdk.util.YLStringUtil

/**
 * A menu of screens in a row that scrolls sideways; the selected entry's screen shows below it,
 * marked as being in a scroll menu. The navigation bar's button entry is not a menu item.
 */
class YLScrollMenuFragment : YLBaseFragment(), YLFragmentInFragment {
    /**
     * Holds the buttons; it is cleared with the view so late responses are dropped.
     */
    private var menu: LinearLayout? = null
    /**
     * Kept for the titles and IDs that select sends to analytics.
     */
    private var feed = YLScrollMenuJSON.Feed()
    /**
     * The buttons are added in this list's order, so a button's child index equals its entry's
     * index.
     */
    private var entries = emptyList<YLScrollMenuJSON.Entry>()
    /**
     * Saved in onSaveInstanceState and read back in onCreateView.
     */
    private var selectedIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without saved state the selection starts at the first entry.
        selectedIndex = savedInstanceState?.getInt(SELECTED_INDEX) ?: 0
        val context = inflater.context
        val menu = LinearLayout(context).also { menu = it }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(HorizontalScrollView(context).apply { addView(menu) })
            // A height of 0 with weight 1 makes the content frame fill whatever height the scroll
            // row leaves.
            addView(FrameLayout(context).apply { id = R.id.scroll_content }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_INDEX, selectedIndex)
    }

    override fun onDestroyView() {
        menu = null
        super.onDestroyView()
    }

    override fun reloadData() {
        setRequestObservable(RequestObservable(YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href), YLScrollMenuJSON::class.java, Consumer<YLScrollMenuJSON> { json ->
            val menu = menu ?: return@Consumer
            val rightButton = json.firstRightButtonEntry
            feed = json.feed
            // The right button is removed by identity, so only that exact object is dropped, not
            // equal-looking entries.
            entries = json.feed.entry.filter { it !== rightButton }
            menu.removeAllViews()
            entries.forEachIndexed { i, entry ->
                menu.addView(Button(menu.context).apply {
                    text = entry.title
                    setOnClickListener { select(i, true) }
                })
            }
            // The index is clamped to the list: a saved index of 5 with 3 entries gives 2. With no
            // entries it gives -1, which select ignores. A new screen is added only when the frame
            // has none, because after recreation the child fragment manager has already restored
            // it.
            select(selectedIndex.coerceAtMost(entries.size - 1), getContentRootFragment() == null)
        }, Consumer<Throwable> { showReloadDataErrorSnackbar() }))
    }

    /** Marks the [index]th entry and, when [show], shows its screen. */
    private fun select(index: Int, show: Boolean) {
        // An index outside the list changes nothing, not even selectedIndex.
        val entry = entries.getOrNull(index) ?: return
        selectedIndex = index
        // Sent on every selection, including a restore that does not show a screen.
        YLAnalytics.sendScreenTrackingForScrollMenu(requireActivity(), feed.title, feed.id, entry.title, entry.id)
        // Exactly one button is marked selected.
        menu?.let { for (i in 0 until it.childCount) it.getChildAt(i).isSelected = i == index }
        // After the state is saved, committing a transaction would throw, so only the marking
        // happens then.
        if (!show || childFragmentManager.isStateSaved) return
        val root = YLRootFragment.newInstance(entry)
        // The flag goes into the new root's own arguments before it is added.
        root.requireArguments().putBoolean("BUNDLE_IS_IN_SCROLL_MENU", true)
        childFragmentManager.beginTransaction().replace(R.id.scroll_content, root).commit()
    }

    /**
     * The screen currently in the content frame, or null before the first one is shown.
     */
    override fun getContentRootFragment(): Fragment? = childFragmentManager.findFragmentById(R.id.scroll_content)

    companion object {
        // The key under which selectedIndex is saved.
        private const val SELECTED_INDEX = "SELECTED_INDEX"
    }
}
