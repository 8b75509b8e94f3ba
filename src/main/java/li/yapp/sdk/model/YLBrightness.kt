/*
 * Changes screenBrightness on the window's attributes and assigns them back, because the window
 * only applies attributes when they are set; HIGH uses the platform's full-brightness override
 * value.
 */
package li.yapp.sdk.model

import android.app.Activity
import android.view.WindowManager

/** The brightness of an activity's window, for screens that show codes to be scanned. */
object YLBrightness {
    /** Back to the system's brightness. */
    const val BRIGHTNESS_RESET = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
    const val BRIGHTNESS_HIGH = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL

    fun switchBrightness(activity: Activity, brightness: Float) {
        val window = activity.window
        window.attributes = window.attributes.apply { screenBrightness = brightness }
    }
}
