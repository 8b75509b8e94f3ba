package app.weldetor

import li.yapp.sdk.fragment.YLWeldetorFragment

/**
 * Type 0 refreshes the weldetor, 1 turns loading on, and any other value updates the view.
 */
class WeldetorRunnable(private val fragment: YLWeldetorFragment, private val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> fragment.refreshWeldetor()
            1 -> fragment.setLoading(true)
            else -> fragment.updateView()
        }
    }


}
