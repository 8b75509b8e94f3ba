/*
 * Hosts one fragment that fills the window's content area. start records the fragment's class name
 * and arguments in the intent, and onCreate builds a new instance of that class through the
 * fragment factory. The instance passed to start is therefore never shown itself.
 */
package li.yapp.sdk.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

/** Shows one fragment over the whole screen, without tab bar or navigation bar. */
@AndroidEntryPoint
class FullScreenFragmentActivity : Hilt_FullScreenFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment by itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // An intent without a class name closes the activity at once.
            val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            // A missing bundle leaves the arguments null.
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        private const val EXTRA_FRAGMENT = "EXTRA_FRAGMENT"
        private const val EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS"

        /** Opens [fragment] (its class and arguments) in a new full-screen activity. */
        @JvmStatic
        fun start(activity: Activity, fragment: Fragment) {
            activity.startActivity(
                Intent(activity, FullScreenFragmentActivity::class.java)
                    .putExtra(EXTRA_FRAGMENT, fragment.javaClass.name)
                    .putExtra(EXTRA_ARGUMENTS, fragment.arguments)
            )
        }
    }
}
