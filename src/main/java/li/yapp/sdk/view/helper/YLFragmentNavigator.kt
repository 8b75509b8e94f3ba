/*
 * Performs navigation on behalf of a host Fragment: swapping fragments in the activity's
 * R.id.content container, starting activities, redirecting, logging out, picking a photo and
 * finishing the host. All of it goes through the fragment's current activity. Methods guarded with
 * ?. do nothing when that activity is null, while finishForResult uses !! and throws.
 */
package li.yapp.sdk.view.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.view.fragment.YLFragment

class YLFragmentNavigator(
    private val fragment: Fragment
) {
    fun replaceFragment(nextFragment: YLFragment?, contentTitle: String? = null) {
        // A null fragment is ignored; a null or empty title leaves setNavigationTitle uncalled.
        nextFragment ?: return
        contentTitle?.takeIf { it != "" }?.let {
            nextFragment.setNavigationTitle(it)
        }
        this.fragment.activity?.let { activity ->
            activity.supportFragmentManager.beginTransaction().apply {
                replace(R.id.content, nextFragment)
                setTransition(FragmentTransaction.TRANSIT_NONE)
                // Adding to the back stack lets Back restore the previous content fragment.
                addToBackStack(null)
                // commit() runs asynchronously and throws IllegalStateException if called after
                // the activity has saved its state.
                commit()
            }
        }
    }

    fun navigateToBarcodeReaderHistory(completion: String) {
        fragment.activity?.supportFragmentManager?.beginTransaction()?.apply {
            replace(R.id.content, YLBarcodeReaderHistoryFragment.newInstance(completion))
            setTransition(FragmentTransaction.TRANSIT_NONE)
            addToBackStack(null)
            commit()
        }
    }

    fun redirect(link: YLLink) {
        (fragment as? YLBaseFragment)?.let {
            YLRedirectConfig.from(it)
                .fakeEntry(link)
                .redirect()
        }
    }

    fun startActivityWithActionView(uri: Uri) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun startActivity(nextActivityClass: Class<*>) {
        val activity = fragment.activity
        fragment.startActivity(
            Intent(activity, nextActivityClass)
        )
    }

    fun logout() {
        val activity = fragment.activity ?: return
        // The stored activation code is cleared before the splash screen starts, and the current
        // activity is then finished.
        YLActivationCodeManager.getInstance(activity).clear()
        fragment.startActivity(
            Intent(activity, YLSplashActivity::class.java)
        )
        activity.finish()
    }

    fun showPhotoLibrary(requestCode: Int) {
        // Asks for openable images through a chooser titled from resources; the pick returns to
        // the fragment's onActivityResult under requestCode.
        fragment.startActivityForResult(
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "image/*"
            }.let {
                Intent.createChooser(it, fragment.getString(R.string.photo_frame_title_library))
            },
            requestCode
        )
    }

    fun finishForResult(intent: Intent) {
        fragment.activity!!.apply {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    fun finishActivity() {
        // finishAfterTransition lets any return transition play before the activity finishes.
        fragment.activity?.finishAfterTransition()
    }
}
