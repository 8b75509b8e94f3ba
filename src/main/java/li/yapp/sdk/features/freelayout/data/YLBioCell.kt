/*
 * Turns the entries of a bio feed into cell objects that data-bound layouts read. Each cell wraps
 * its entry and derives display values such as texts, gravity, visibility, colours and URLs from
 * the entry's category appearance, mostly through getters that reread the entry. createCells picks
 * the cell class for each entry and recurses into nested entries for carousels. Carousel and
 * search bar cells write their scroll position and search text back into the entry, so that state
 * lasts as long as the entry rather than the view.
 */
package li.yapp.sdk.features.freelayout.data

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/** One cell of a bio page, made from an entry whose category appearance is parsed. */
abstract class YLBioCell(val entry: YLBioJSON.Entry) {
    /** Called with the cell when it is tapped. */
    var onClickListener: ((YLBioCell) -> Unit)? = null

    /** Share of the carousel width this cell takes. */
    val widthFraction: Float get() = entry.categoryAppearance?.width_fraction?.takeIf { it > 0f } ?: 1f

    /**
     * Each read calls create again on the entry; nothing is cached.
     */
    val border: Border get() = Border.create(entry)
    val cellAppearance: CellAppearance get() = CellAppearance.create(entry)

    /** Image corner radius as a fraction of the shorter side (100 = a half). */
    val imageCornerRadius: Float get() = (entry.categoryAppearance?.image_corner_radius ?: 0) / 100f * 0.5f

    fun onClick() {
        onClickListener?.invoke(this)
    }

    companion object {
        /**
         * The cells of [feed]'s valid entries: a search bar, a carousel of the entry's own entries,
         * a divided cell when the text column is narrower than the cell (with its date when it has
         * one), else a normal cell. [onClick] gets the taps.
         */
        @JvmStatic
        fun createCells(context: Context, feed: YLBioJSON.Feed, onClick: (YLBioCell) -> Unit): List<YLBioCell> {
            val metrics = context.resources.displayMetrics
            fun create(entry: YLBioJSON.Entry): YLBioCell? {
                // The return value is discarded, and the call is made before the when so that
                // every branch sees the entry after it.
                entry.getCategoryAppearance(context)
                // Branch order matters: a search bar wins over everything else, and an entry with
                // nested entries becomes a carousel even if it is not valid itself, because the
                // validity check comes later.
                val cell = when {
                    entry.isSearchBar -> YLBioSearchBarCell(entry, metrics)
                    // Nested entries go through the same create, so invalid children are dropped,
                    // a child with its own entries becomes a carousel inside the carousel, and
                    // every child gets onClick as well.
                    !entry.entry.isNullOrEmpty() -> YLBioCarouselCell(entry, entry.entry.mapNotNull { create(it) })
                    !entry.isValid -> return null
                    // Example: a fraction of 0.4 gives a divided cell whose text column takes 40%
                    // of the width; a fraction of 1 or more gives a normal cell.
                    entry.categoryAppearance.primary_column_width_fraction < 1f ->
                        if (entry.published.isNullOrEmpty()) YLBioDividedCell(entry, metrics) else YLBioPrDividedCell(entry, metrics)
                    else -> YLBioNormalCell(entry, metrics)
                }
                // The listener is set after construction, so no code in a cell's init can use it.
                return cell.also { it.onClickListener = onClick }
            }
            // A null entry list gives an empty result; invalid top-level entries are skipped and
            // the rest keep their order.
            return feed.entry.orEmpty().mapNotNull { create(it) }
        }
    }
}

/** A cell of title, body and accessory over an image. */
class YLBioNormalCell(entry: YLBioJSON.Entry, metrics: DisplayMetrics) : YLBioCell(entry) {
    /**
     * Title, body and accessory are built once, when the cell is constructed from the entry and
     * metrics, so later entry changes don't reach them, unlike the getter-based properties.
     */
    val title = Text.createAsTitle(metrics, entry)
    val body = Text.createAsBody(metrics, entry)
    val accessory = Accessory.create(metrics, entry)
    /**
     * An entry with no content image gives an empty URL rather than null.
     */
    val backgroundImageUrl: String = entry.getContentImageUrl() ?: ""
    /**
     * Only the value 1 turns repeating on; any other value, or a missing appearance, means no
     * repeat.
     */
    val repeatBackgroundImage: Boolean get() = entry.categoryAppearance?.background_repeat == 1
    /** Text over the image: the cell grows with its text, else with its image. */
    val backgroundImageHeightFitContent: Boolean get() = entry.hasText()
    /**
     * Fixed at construction: the container is GONE unless title or body is VISIBLE, so INVISIBLE
     * text also hides it.
     */
    val bodyContainerVisibility: Int =
        if (title.visibility == View.VISIBLE || body.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    /** Without an accessory the text keeps the right padding itself. */
    val textMarginEnd: Int get() = if (accessory.visibility == View.VISIBLE) 0 else cellAppearance.padding.right
}

/** A cell of an image beside its title, body and accessory. */
open class YLBioDividedCell(entry: YLBioJSON.Entry, metrics: DisplayMetrics) : YLBioCell(entry) {
    /**
     * Built at construction like the normal cell's. There is no background image property; the
     * view holder loads the image column from the entry.
     */
    val title = Text.createAsTitle(metrics, entry)
    val body = Text.createAsBody(metrics, entry)
    val accessory = Accessory.create(metrics, entry)
    /** Share of the text column; the image takes the rest. */
    val primaryColumnWidthFraction: Float get() = entry.categoryAppearance?.primary_column_width_fraction ?: 1f
}

/** A divided cell that also shows the date it was published. */
class YLBioPrDividedCell(entry: YLBioJSON.Entry, metrics: DisplayMetrics) : YLBioDividedCell(entry, metrics) {
    /**
     * A null date becomes empty, which publishVisibility turns into GONE.
     */
    val publish: String = entry.published ?: ""
    /**
     * The date follows the title's alignment.
     */
    val publishGravity: Int get() = title.gravity
    val publishVisibility: Int get() = if (publish.isEmpty()) View.GONE else View.VISIBLE
}

/** A horizontal carousel of the entry's own entries. */
class YLBioCarouselCell(entry: YLBioJSON.Entry, val cells: List<YLBioCell>) : YLBioCell(entry) {
    /**
     * A missing carousel appearance falls back to a new default object on each read, so the
     * getters below never fail on null.
     */
    private val appearance get() = entry.appearance ?: YLBioJSON.Entry.CarouselAppearance()

    /**
     * Only a zero position is replaced, so a position that scrollListener has saved in the entry
     * survives when the cell is rebuilt.
     */
    init {
        // A looping carousel starts amid its near-endless items, on its first card.
        if (isLoop && cells.isNotEmpty() && entry.carouselScrollPosition == 0) {
            // Example: Int.MAX_VALUE / 2 is 1073741823; with 4 cells the remainder is 3, which
            // gives 1073741820, a multiple of the cell count.
            entry.carouselScrollPosition = Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % cells.size
        }
    }
    val isLoop: Boolean get() = appearance.loop == 1
    val isPaging: Boolean get() = appearance.paging == 1
    /**
     * A per-entry flag, when it is set, overrides the appearance's auto_scroll.
     */
    val isAutoScroll: Boolean get() = entry.isCarouselAutoScroll ?: (appearance.auto_scroll == 1)
    /**
     * The appearance value is only widened to Long, with no scaling.
     */
    val autoScrollInterval: Long get() = appearance.auto_scroll_time_interval.toLong()
    /** Vertical alignment of the cards (0 top, 1 centre, 2 bottom) as a gravity. */
    val alignment: Int
        get() = when (appearance.vertical_align) {
            1 -> Gravity.CENTER_VERTICAL
            2 -> Gravity.BOTTOM
            else -> Gravity.TOP
        }
    val backgroundImageUrl: String get() = appearance.background?.image?._src ?: ""
    val isBackgroundImageRepeat: Boolean get() = appearance.background?.repeat == 1
    /**
     * Without a background this is 0, which as an Android colour int is fully transparent.
     */
    val backgroundColor: Int get() = appearance.background?.getColor() ?: 0
    /**
     * Both values are read straight from the entry, where init and scrollListener write them.
     */
    val scrollPosition: Int get() = entry.carouselScrollPosition
    val scrollOffset: Int get() = entry.carouselScrollOffset

    /** Keeps the scroll position in the entry, so a rebound carousel comes back where it was. */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Nothing is saved while the carousel has no child laid out.
            val first = recyclerView.getChildAt(0) ?: return
            // For the horizontal list, the first attached child is the leftmost card; its left
            // edge relative to the carousel is kept as the offset.
            entry.carouselScrollPosition = recyclerView.getChildAdapterPosition(first)
            entry.carouselScrollOffset = first.left
        }
    }
}

/** A search field with its history; a search opens the entry's link with the keyword. */
class YLBioSearchBarCell(entry: YLBioJSON.Entry, metrics: DisplayMetrics) : YLBioCell(entry) {
    /**
     * Private: only its colour and size are used, for the input text.
     */
    private val title = Text.createAsTitle(metrics, entry)
    /**
     * Stored in the entry, so typed or searched text survives when the cell is rebuilt from the
     * same entry.
     */
    var searchText: String
        get() = entry.searchText ?: ""
        set(value) {
            entry.searchText = value
        }
    val hint: String get() = entry.placeholder ?: ""
    /**
     * 0, which is transparent, when there is no appearance.
     */
    val hintTextColor: Int get() = entry.categoryAppearance?.detailtext_color ?: 0
    val inputTextColor: Int get() = title.color
    val inputTextSize: Float get() = title.size
    val imageUrl: String get() = entry.getContentImageUrl() ?: ""
    /** The page a search opens, with the keyword added. */
    val searchUrl: String get() = entry.link.orEmpty().firstOrNull { !it._href.isNullOrEmpty() && it != entry.findImageLink() }?._href ?: ""
    /** Called with the keyword of a search. */
    var onSearch: ((YLBioSearchBarCell, String) -> Unit)? = null

    /**
     * Returns true, consuming the action, only for search or done; other actions fall through. The
     * keyword is read from the view, not from searchText.
     */
    val onEditorActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
        (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE).also { if (it) search(v.text.toString()) }
    }
    /**
     * Picking a history suggestion searches with it straight away.
     */
    val onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
        search(parent.getItemAtPosition(position).toString())
    }

    private fun search(keyword: String) {
        // Blank keywords are ignored and leave searchText as it was.
        if (keyword.isBlank()) return
        // Saved before onSearch runs, so the handler already finds the keyword in the entry.
        searchText = keyword
        onSearch?.invoke(this, keyword)
    }
}
