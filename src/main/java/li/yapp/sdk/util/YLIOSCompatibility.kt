/*
 * Scales layout values to the screen; e.g. a screen 1080 pixels wide gives 1080 / 320 = 3.375.
 */
package li.yapp.sdk.util

import android.content.Context

/**
 * Layout values of the feeds are given for a 320 point wide screen; widthRatio scales them to
 * this screen's width in pixels.
 */
object YLIOSCompatibility {
    @JvmStatic
    fun widthRatio(context: Context): Float = context.resources.displayMetrics.widthPixels / 320f
}
