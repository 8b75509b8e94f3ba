/*
 * Lets a fragment expose the root fragment that holds its content, which may be null.
 */
package li.yapp.sdk.interfaces

import androidx.fragment.app.Fragment

/**
 * A fragment that hosts its content in a root fragment of its own, where redirects replace the
 * content.
 */
interface YLFragmentInFragment {
    fun getContentRootFragment(): Fragment?
}
