/*
 * Keeps a screen's navigation title in its arguments bundle, so the title lasts as long as the
 * arguments do; subclasses may override the read.
 */
package li.yapp.sdk.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Base of the screens with a navigation title, kept in the arguments ("NAVIGATION_TITLE"). */
open class YLFragment : Fragment() {
    open fun getNavigationTitle(): String? = arguments?.getString(NAVIGATION_TITLE)

    fun setNavigationTitle(title: String) {
        // Reuses the existing bundle so its other keys survive, and creates one only when none was
        // set.
        arguments = (arguments ?: Bundle()).apply { putString(NAVIGATION_TITLE, title) }
    }

    companion object {
        const val NAVIGATION_TITLE = "NAVIGATION_TITLE"
    }
}
