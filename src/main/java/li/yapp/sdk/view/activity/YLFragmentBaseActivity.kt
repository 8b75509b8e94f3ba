/*
 * Opens one screen outside the tab bar. onCreate inflates the layout and builds a navigation bar
 * with its back button shown. It then places a YLRootFragment in R.id.content, with the intent's
 * extras as its arguments. The navigation title is stored in that bar, so navigationTitle can only
 * be used after onCreate has created it.
 */
package li.yapp.sdk.view.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ActivityFragmentBinding
import li.yapp.sdk.view.YLNavigationBar
import li.yapp.sdk.view.fragment.YLRootFragment

/**
 * Shows the screen of a link outside the tabs: its extras are the screen's arguments ("entry" and
 * what the router adds). "NO_NAVIGATION_BAR" = "1" hides the navigation bar; "NAVIGATION_TITLE",
 * the title of the screen it was opened from, is the title when the screen has none.
 */
@AndroidEntryPoint
open class YLFragmentBaseActivity : Hilt_YLFragmentBaseActivity() {
    lateinit var binding: ActivityFragmentBinding
    lateinit var navigationBar: YLNavigationBar

    override var navigationTitle: String?
        get() = navigationBar.title?.toString()
        set(value) {
            navigationBar.title = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without extras the screen still opens, with empty arguments.
        val extras = intent.extras ?: Bundle()
        navigationBar = YLNavigationBar(this, binding.navigationBarLayout)
        navigationBar.showsBackButton(true)
        // Only the exact string "1" hides the bar; any other value or a missing value keeps it.
        if (extras.getString("NO_NAVIGATION_BAR") == "1") {
            binding.navigationBar.visibility = View.GONE
            binding.navigationBarPadding.visibility = View.GONE
        } else {
            // The bar lies over the content: the padding keeps the content below it.
            binding.navigationBar.doOnLayout { binding.navigationBarPadding.updateLayoutParams { height = it.height } }
        }
        // On recreation the fragment manager restores the fragment, and the title is not set again
        // here.
        if (savedInstanceState == null) {
            val fragment = YLRootFragment().apply { arguments = extras }
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, fragment)
                .setPrimaryNavigationFragment(fragment)
                .commitNow()
            // The fragment's own title takes precedence; the opener's title is the fallback.
            navigationTitle = fragment.getNavigationTitle() ?: extras.getString("NAVIGATION_TITLE")
        }
    }
}
