/*
 * Sets up the navigation bar's debug button, using the preview implementation if
 * li.yapp.sdk.view.YLPreviewNavigationBar can be built and otherwise a base version that hides the
 * icon. The chosen object is cached after the first call.
 */
package li.yapp.sdk.support

import android.view.View

import androidx.fragment.app.FragmentActivity

import kotlin.reflect.full.primaryConstructor

import li.yapp.sdk.databinding.NavigationBarBinding

open class YLPreviewBar {

    companion object {

        private var instance: YLPreviewBar? = null

        /**
         * The catch takes Throwable, so class-loading errors fall back to the base class as well
         * as exceptions do. The fallback is cached too, so the reflection attempt is made once.
         */
        fun settingDebugButton(activity: FragmentActivity, binding: NavigationBarBinding, imageColor: Int) {
            var ret = instance
            if (ret == null) {
                var previewBar: YLPreviewBar
                try {
                    previewBar = Class.forName("li.yapp.sdk.view.YLPreviewNavigationBar")
                        .kotlin
                        .primaryConstructor
                        ?.call() as? YLPreviewBar
                        ?: YLPreviewBar()
                } catch (e: Throwable) {
                    previewBar = YLPreviewBar()
                }
                instance = previewBar
                ret = previewBar
            }
            ret.settingDebugButton(activity, binding, imageColor)
        }

    }

    /**
     * The base version hides the debug icon and adds nothing else.
     */
    open fun settingDebugButton(activity: FragmentActivity, binding: NavigationBarBinding, imageColor: Int) {
        binding.debugIcon.visibility = View.GONE
    }

}
