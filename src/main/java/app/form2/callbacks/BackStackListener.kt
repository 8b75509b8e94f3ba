package app.form2.callbacks

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment

/**
 * Listen to update in fragment back stack.
 *
 * Enables [callback] only while the child fragment manager has back stack entries.
 */
class BackStackListener(
    private val callback: OnBackPressedCallback,
    private val fragment: Form2Fragment
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        // With no child entries the callback is disabled, so back press goes to the next handler
        // and can leave the screen.
        callback.isEnabled = fragment.childFragmentManager.backStackEntryCount > 0
    }
}
