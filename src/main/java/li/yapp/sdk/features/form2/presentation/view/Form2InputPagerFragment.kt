/*
 * Shows the form's pages in a ViewPager2 that only the view model moves. Swiping is off, and each
 * Screen.Input moves the pager and the indicator to its index and closes the sheet. It also owns
 * the bottom sheet: a page calls openBottomSheet for a select, which builds one tab per group of
 * items and puts in a fresh adapter and tab mediator. A tap on the dim background or a page change
 * hides the sheet.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.form2.callbacks.BottomSheetTouchListener
import com.google.android.material.tabs.TabLayoutMediator
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.Form2ItemAdapter
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The pages of inputs, one at a time, with the title, the page indicator and the back and next
 * buttons; and the bottom sheet in which the selects offer their items.
 */
class Form2InputPagerFragment : Fragment() {

    private lateinit var binding: FragmentForm2InputPagerBinding
    /**
     * Links the sheet's tabs to its pager; it is replaced on every open, and the old one is
     * detached first.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /** The bottom sheet's pages, one per group of items */
    var bottomSheetAdapter = Form2ItemAdapter(emptyList())
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = form2ViewModel
        val info = checkNotNull(viewModel.data.value)
        binding = FragmentForm2InputPagerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Whether the pager was opened from the list or confirm screen, as Form2Fragment passed
        // it.
        binding.fromListOrConfirm = requireArguments().getBoolean(ARG_FROM_LIST_OR_CONFIRM)
        binding.appearance = info.inputScreenAppearance
        binding.bottomSheetAppearance = info.bottomSheetAppearance
        // Pages change only through the view model's screen, never by a swipe.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // One page fragment per page of the form; each finds its page by this position.
            override fun getItemCount() = info.pages.size

            override fun createFragment(position: Int) = Form2InputPageFragment.newInstance(position)
        }
        binding.bottomSheetTouchRegion.onDispatchTouchEventListener = BottomSheetTouchListener(this, binding)
        binding.backgroundDim.setOnClickListener { closeBottomSheet() }
        viewModel.screen.observe(viewLifecycleOwner) { screen ->
            if (screen is Form2ViewModel.Screen.Input) {
                // Jumps without animation and moves the indicator with it; an open sheet closes so
                // it does not stay over the new page.
                binding.viewPager.setCurrentItem(screen.index, false)
                binding.pageIndicator.position = screen.index
                closeBottomSheet()
            }
        }
        return binding.root
    }

    /** Shows the select's items; a shop select groups its shops by area until the user is located */
    fun openBottomSheet(item: InputSelectComponentItem) {
        // Looks the select up by key in the view model's current pages, so their items rather than
        // the row's own copy are listed; the row's info is used when no key matches.
        val info = form2ViewModel.pages.value.orEmpty().flatMap { it.components }
            .filterIsInstance<SelectComponentInfo>().find { it.key == item.componentInfo.key } ?: item.componentInfo
        val rows = info.items.map { InputSelectComponentItem.BottomSheetItem(it, info.isMultiSelect, item) }
        // A plain select, or a shop select where any item has a distance, gets a single group
        // under the select's title. Otherwise shops are grouped by their group value in first-seen
        // order, e.g. shops in areas A, B, A without distances give tabs A and B.
        val groups = if (!info.isShop || info.items.any { it.distance != null }) {
            listOf(BottomSheetGroupItem(info.title, rows))
        } else {
            rows.groupBy { it.item.group }.map { (area, areaRows) -> BottomSheetGroupItem(area, areaRows) }
        }
        // A new adapter on every open, so rows from a previous select never remain.
        bottomSheetAdapter = Form2ItemAdapter(groups)
        binding.bottomSheetPager.adapter = bottomSheetAdapter
        // The old mediator is detached before a new one is attached to the same tabs and pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.bottomSheetTabs, binding.bottomSheetPager) { tab, position ->
            tab.text = groups[position].title
        }.also { it.attach() }
        // Tabs show only with two or more groups.
        binding.bottomSheetTabs.isVisible = groups.size > 1
        // Reset to the start position before the sheet is shown.
        binding.bottomSheet.progress = 0f
        binding.bottomSheet.isVisible = true
    }

    fun closeBottomSheet() {
        binding.bottomSheet.isVisible = false
    }

    companion object {
        private const val ARG_FROM_LIST_OR_CONFIRM = "from_list_or_confirm"

        fun newInstance(fromListOrConfirm: Boolean) =
            Form2InputPagerFragment().apply { arguments = bundleOf(ARG_FROM_LIST_OR_CONFIRM to fromListOrConfirm) }
    }
}
