/*
 * Shows or fades the arrow from the list's scroll states alone, reading the arrow view and the
 * layout manager through the fragment on every state change.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the upwards arrow while the list is dragged away from its top, and fades it out once the
 * list stops; isFadingOut is set until the fade has hidden it.
 */
class UpwardsArrowScrollListener(private val fragment: YLEcConnectListFragment) :
    RecyclerView.OnScrollListener() {
    var isFadingOut = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val arrow = fragment.binding.upwardsArrow
        // A drag that begins with position 0 as the first visible item leaves the arrow alone;
        // from position 3 the arrow shows at full opacity.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && fragment.layoutManager.findFirstVisibleItemPosition() > 0) {
            // A cancelled fade never runs its end action, so the flag is cleared here by hand.
            arrow.animate().cancel()
            isFadingOut = false
            arrow.alpha = 1f
            arrow.visibility = View.VISIBLE
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE && arrow.visibility == View.VISIBLE && !isFadingOut) {
            isFadingOut = true
            // The fade starts after 2000 ms; while it runs, the flag stops a second idle state
            // from starting another fade.
            arrow.animate().alpha(0f).setStartDelay(FADE_OUT_DELAY).withEndAction {
                arrow.visibility = View.GONE
                isFadingOut = false
            }
        }
    }

    private companion object {
        const val FADE_OUT_DELAY = 2000L
    }
}
