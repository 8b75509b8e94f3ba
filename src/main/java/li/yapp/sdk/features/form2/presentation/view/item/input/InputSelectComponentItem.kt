/*
 * Shows a select input as a field whose chosen items appear as chips, plus one checkable
 * bottom-sheet row per item. Every view reads and writes the same set of chosen ids in
 * componentInfo.value. A change from a chip, a row, toggleItem or selectItem therefore redraws the
 * chips and the check marks together through their observers. The callback opens and closes the
 * sheet, and errorMessages feeds the error display. Subclasses add their own views through bind,
 * which createView calls last.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.form2.callbacks.BindingObserver
import kotlinx.coroutines.delay
import li.yapp.sdk.core.presentation.extension.MultiClickListener
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.view.binding.applyTextAppearance
import li.yapp.sdk.features.form2.presentation.view.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.view.item.Form2Item
import java.util.Locale

/**
 * A select: its chosen items show as chips (a tap takes one off), and a tap on the field opens the
 * bottom sheet of all items.
 */
open class InputSelectComponentItem(
    val componentInfo: SelectComponentInfo,
    private val errorMessages: LiveData<List<String>>,
    val lifecycleOwner: LifecycleOwner,
    val callback: Callback,
) : Form2Item {

    /**
     * Implemented by the host screen; searchNearby is called by the shop select's location button,
     * which passes itself.
     */
    interface Callback {
        fun openBottomSheet(item: InputSelectComponentItem)
        fun closeBottomSheet()
        fun searchNearby(item: InputShopSelectComponentItem)
    }

    /** A row of the bottom sheet, checked while its item is chosen */
    class BottomSheetItem(
        val item: SelectComponentInfo.Item,
        val isMultiSelect: Boolean,
        private val selectItem: InputSelectComponentItem,
    ) : Form2Item {

        /**
         * Each row is a full-width CheckedTextView with 16 dp padding. A known distance is added
         * after the label: 850 metres gives "850 m" and 1234 gives "1.2 km".
         */
        override fun createView(parent: ViewGroup) = CheckedTextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = (resources.displayMetrics.density * 16).toInt()
            setPadding(padding, padding, padding, padding)
            gravity = Gravity.CENTER_VERTICAL
            text = item.distance?.let { "${item.label}  ${formatDistance(it)}" } ?: item.label
            // The check mark is the theme's multiple-choice or single-choice indicator, following
            // isMultiSelect.
            val indicator = if (isMultiSelect) android.R.attr.listChoiceIndicatorMultiple else android.R.attr.listChoiceIndicatorSingle
            // The typed array must be recycled once the drawable has been read from it.
            context.obtainStyledAttributes(intArrayOf(indicator)).apply {
                checkMarkDrawable = getDrawable(0)
                recycle()
            }
            setOnClickListener(MultiClickListener(this@BottomSheetItem, selectItem))
            // Every row made adds an observer for the host's lifecycle and stays checked while its
            // id is in the chosen set.
            selectItem.componentInfo.value.observe(selectItem.lifecycleOwner) { isChecked = item.id in it }
        }

        /**
         * Locale.US keeps the decimal separator a dot. Values below 1000 show whole metres, and
         * from 1000 on they show kilometres with one decimal.
         */
        private fun formatDistance(metres: Float) =
            if (metres < 1000) String.format(Locale.US, "%.0f m", metres) else String.format(Locale.US, "%.1f km", metres / 1000)
    }

    /**
     * Root of the latest view made by createView, used by onErrorMessageShown; null until a view
     * is made.
     */
    private var view: View? = null

    /** A single select holds one item at most: toggling another replaces it */
    fun toggleItem(id: String) {
        // A null value counts as no choice. Example: a single select holding {a} gives {} when a
        // is toggled and {b} when b is; a multi select gives {a, b} for b.
        val ids = componentInfo.value.value.orEmpty()
        componentInfo.value.value = when {
            id in ids -> ids - id
            componentInfo.isMultiSelect -> ids + id
            else -> setOf(id)
        }
    }

    /** The choice of a single select: it closes the bottom sheet */
    fun selectItem(id: String) {
        // Replaces any earlier choice, even the same one, before the sheet closes.
        componentInfo.value.value = setOf(id)
        callback.closeBottomSheet()
    }

    /** Brings the field and its new error into view, once the message is laid out */
    suspend fun onErrorMessageShown() {
        // The delay is in milliseconds. The rectangle is in the view's own coordinates, so it
        // covers the whole field.
        delay(ERROR_LAYOUT_DELAY)
        view?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height)) }
    }

    override fun createView(parent: ViewGroup): View {
        val binding = ItemForm2SelectorComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        view = binding.root
        val appearance = componentInfo.appearance
        binding.title.text = componentInfo.title.requiredMark(componentInfo.isRequired)
        binding.title.applyTextAppearance(appearance.title)
        binding.placeholder.text = componentInfo.placeholder
        setBackgroundShape(binding.selector, appearance.backgroundShape)
        // A tap on the field hands this item to the callback, which opens the sheet for it.
        binding.selector.setOnClickListener { callback.openBottomSheet(this) }
        // Chips are rebuilt from scratch on each change, in the order of componentInfo.items
        // rather than the order of choosing. The placeholder shows only while nothing is chosen.
        componentInfo.value.observe(lifecycleOwner) { ids ->
            binding.placeholder.isVisible = ids.isEmpty()
            binding.chips.removeAllViews()
            componentInfo.items.filter { it.id in ids }.forEach { binding.chips.addView(createChip(binding.chips, it)) }
        }
        errorMessages.observe(lifecycleOwner, BindingObserver(this, parent.context, binding))
        // bind runs after all the shared wiring, so an override can add to it or change it.
        bind(binding)
        return binding.root
    }

    /**
     * Does nothing here; InputShopSelectComponentItem overrides it.
     */
    protected open fun bind(binding: ItemForm2SelectorComponentBinding) = Unit

    /**
     * Chip padding is 8 dp top and bottom and 16 dp at the sides, with a 4 dp margin all round.
     */
    private fun createChip(parent: ViewGroup, item: SelectComponentInfo.Item) = TextView(parent.context).apply {
        val density = resources.displayMetrics.density
        val padding = (density * 8).toInt()
        setPadding(padding * 2, padding, padding * 2, padding)
        text = "${item.label}  ×"
        applyTextAppearance(componentInfo.appearance.text)
        setBackgroundShape(this, BackgroundShapeAppearance(CHIP_COLOR, density * 16))
        setOnClickListener(MultiClickListener(this@InputSelectComponentItem, item))
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { setMargins(padding / 2, padding / 2, padding / 2, padding / 2) }
    }

    companion object {
        private const val ERROR_LAYOUT_DELAY = 100L
        /**
         * In Kotlin this literal is a Long; toInt keeps its 32 bits as the Int a color needs.
         */
        private const val CHIP_COLOR = 0xFFEEEEEE.toInt()
    }
}
