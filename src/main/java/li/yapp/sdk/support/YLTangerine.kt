/*
 * Scanning and in-store menu features are reached through the companion object, which forwards
 * each call to one cached instance. That instance is built by reflection from a module class when
 * possible, and is otherwise this base class. The base class reports useTangerine as false and
 * does nothing else. Calls made before or after setup all reach the same instance.
 */
package li.yapp.sdk.support

import android.app.Application
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import kotlin.reflect.full.primaryConstructor

open class YLTangerine {
    open fun setup(activity: FragmentActivity) {
        // Message is built but not output
        "[setup] activity=$activity"
    }

    /**
     * This is false in the fallback for any application. A loaded module can override it to report
     * availability.
     */
    open fun useTangerine(application: Application): Boolean {
        // Message is built but not output
        "[useTangerine] application=$application"

        return false
    }

    open fun setMemberId(id: String) {
        // Message is built but not output
        "[setMemberId] id=$id"
    }

    open fun setInStoreMenuBottomPadding(bottomPadding: Int) {
        // Message is built but not output
        "[setInStoreMenuBottomMargin] bottomPadding=$bottomPadding"
    }

    open fun startScanning() {
    }

    open fun release() {
    }

    open fun addCustomButton(content: ViewGroup) {
        // Message is built but not output
        "[addCustomButton] content=$content"
    }

    /**
     * The fallback ignores the permission result entirely. A loaded module can override this to
     * react to it.
     */
    open fun onRequestPermissionsResult(activity: FragmentActivity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Message is built but not output
        "[onRequestPermissionsResult] activity=$activity, requestCode=$requestCode, permissions=$permissions, grantResults=$grantResults"
    }

    companion object {
        /**
         * getInstance sets this once and never clears it, so every forwarder shares the object
         * chosen on the first call.
         */
        private var instance: YLTangerine? = null

        // Uses the optional module's implementation when it is present, otherwise this no-op class
        fun getInstance(): YLTangerine {
            instance?.let { return it }
            // runCatching catches any Throwable, Errors included. So unlike a catch of Exception,
            // a class that fails to load or link still falls back to YLTangerine instead of
            // propagating.
            val instanceFromReflection = kotlin.runCatching {
                Class.forName("li.yapp.tangerine.YLTangerineModule")
                    .kotlin
                    .primaryConstructor
                    ?.call() as? YLTangerine
                    ?: YLTangerine()
            }.getOrElse {
                // The return label exits only this lambda. The fallback becomes the value that is
                // cached just below.
                return@getOrElse YLTangerine()
            }

            instance = instanceFromReflection

            return instanceFromReflection
        }

        fun setup(activity: FragmentActivity) = getInstance().setup(activity)

        fun useTangerine(application: Application): Boolean = getInstance().useTangerine(application)

        fun setMemberId(id: String) = getInstance().setMemberId(id)

        fun setInStoreMenuBottomPadding(bottomPadding: Int) = getInstance().setInStoreMenuBottomPadding(bottomPadding)

        fun startScanning() = getInstance().startScanning()

        fun release() = getInstance().release()

        fun addCustomButton(content: ViewGroup) = getInstance().addCustomButton(content)

        fun onRequestPermissionsResult(activity: FragmentActivity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) = getInstance().onRequestPermissionsResult(activity, requestCode, permissions, grantResults)
    }
}
