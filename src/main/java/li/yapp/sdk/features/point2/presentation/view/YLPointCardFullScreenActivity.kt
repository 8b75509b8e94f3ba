/*
 * Shows one YLRootFragment filling a plain FrameLayout, with the activity's extras as its
 * arguments.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.os.Bundle
import android.widget.FrameLayout
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.view.fragment.YLRootFragment

/**
 * A page opened from the point card over the whole screen (extra "entry", the page's entry as
 * JSON), the login page among them. It ends with RESULT_OK when its page asks to go on (a "link"
 * extra to open in the main screen, or none when the login is done).
 */
@AndroidEntryPoint
class YLPointCardFullScreenActivity : Hilt_YLPointCardFullScreenActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.content })
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only on first creation; after recreation the restored fragment is kept and the title is
        // not set here.
        if (savedInstanceState == null) {
            val fragment = YLRootFragment().apply { arguments = intent.extras }
            // commitNow adds the fragment at once, so it is attached before its navigation title
            // is read.
            supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commitNow()
            navigationTitle = fragment.getNavigationTitle()
        }
    }
}
