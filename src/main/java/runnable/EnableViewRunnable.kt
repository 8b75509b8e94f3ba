/*
 * Re-enables one view when run; posting it with a delay ends a period in which the view was
 * disabled.
 */
package runnable

import android.view.View

/** Turns a view that was disabled against repeated taps back on. */
class EnableViewRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isEnabled = true
    }
}
