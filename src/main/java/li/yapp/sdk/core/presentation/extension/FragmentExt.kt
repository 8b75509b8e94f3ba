/*
 * Routes a back press through the host activity's dispatcher; does nothing while the fragment has
 * no activity.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.Fragment

/** Goes back as the system back button would. */
internal fun Fragment.dispatchOnBackPressed() {
    activity?.onBackPressedDispatcher?.onBackPressed()
}
