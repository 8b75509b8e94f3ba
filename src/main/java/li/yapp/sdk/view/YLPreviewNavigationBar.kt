/*
 * Shows a debug icon on the navigation bar in preview mode, tinted with the colour passed in.
 * Tapping the icon restarts the app through the router. Outside preview mode, YLPreviewBar's own
 * handling runs unchanged.
 */
package li.yapp.sdk.view

import android.content.res.ColorStateList
import android.view.View
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.databinding.NavigationBarBinding
import li.yapp.sdk.support.YLPreviewBar

/** The preview app's navigation bar: a debug button that reloads the app from its start. */
class YLPreviewNavigationBar : YLPreviewBar() {
    override fun settingDebugButton(activity: FragmentActivity, binding: NavigationBarBinding, imageColor: Int) {
        if (!YLApplication.isPreview(activity)) {
            return super.settingDebugButton(activity, binding, imageColor)
        }
        binding.debugIcon.visibility = View.VISIBLE
        // The tint follows the colour the navigation bar passes, which is its title's text colour.
        binding.debugIcon.imageTintList = ColorStateList.valueOf(imageColor)
        binding.debugIcon.setOnClickListener { YLRouter.restartApp(activity) }
    }
}
