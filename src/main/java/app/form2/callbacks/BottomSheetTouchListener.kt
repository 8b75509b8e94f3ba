package app.form2.callbacks

import android.view.MotionEvent
import android.view.View
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem

/**
 * Toggles the expand transition of [FragmentForm2InputPagerBinding.bottomSheet] on touch,
 * depending on whether the current page can expand or the sheet is already expanded.
 */
class BottomSheetTouchListener(
    private val fragment: Form2InputPagerFragment,
    private val binding: FragmentForm2InputPagerBinding
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Assumes every bottom sheet page item is a BottomSheetGroupItem; a missing needExpandable
        // value counts as not expandable.
        val needExpandable = (fragment.bottomSheetAdapter.getItem(binding.bottomSheetPager.currentItem) as BottomSheetGroupItem)
            .needExpandable.value ?: false
        val isExpanded = binding.bottomSheet.currentState == R.id.bottom_sheet_expanded
        val action = event.action
        // Moves other than up or cancel leave the transition flag alone for the rest of the
        // gesture.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Every gesture ends by disabling the transition again, so the next touch starts
                // from the same state.
                binding.bottomSheet.getTransition(R.id.transition_bottom_sheet_expand).setEnable(false)
            }
        } else if (needExpandable || isExpanded) {
            binding.bottomSheet.getTransition(R.id.transition_bottom_sheet_expand).setEnable(true)
        }
        // Returning false never consumes the event, so the sheet still handles the touch itself.
        return false
    }
}
