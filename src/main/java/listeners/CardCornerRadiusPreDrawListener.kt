/*
 * Keeps a card's corners in proportion to its size: on each pre-draw the radius becomes the
 * shorter side times the fraction (for example, 200 by 100 px at 0.5 gives 50), assigned only when
 * it differs, and drawing always proceeds.
 */
package listeners

import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView

/** Before each draw, sets the card's radius to the fraction percent of its shorter side. */
class CardCornerRadiusPreDrawListener(
    private val cardView: CardView,
    private val cornerRadiusPercent: Float,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val radius = minOf(cardView.width, cardView.height) * cornerRadiusPercent
        if (cardView.radius != radius) cardView.radius = radius
        return true
    }
}
