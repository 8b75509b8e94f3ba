/*
 * Data-binding adapters for CardView: a corner radius given as a percentage is applied by a
 * pre-draw listener kept in a view tag, and an elevation given in dp is converted to pixels.
 */
package li.yapp.sdk.view.binding

import android.util.TypedValue
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import li.yapp.sdk.R
import listeners.CardCornerRadiusPreDrawListener

@BindingAdapter("cardCornerRadiusPercent")
fun CardView.setCardCornerRadiusPercent(cornerRadiusPercent: Float) {
    // 既に設定されているリスナーを解除
    val oldListener = getTag(R.id.cardViewCardCornerRadiusPercentOnPreDrawListener) as? ViewTreeObserver.OnPreDrawListener
    // Removing the listener held in the tag first means a rebind replaces the earlier listener
    // instead of adding another.
    viewTreeObserver.removeOnPreDrawListener(oldListener)
    setTag(R.id.cardViewCardCornerRadiusPercentOnPreDrawListener, null)

    // A zero or negative percentage installs no listener and sets the radius straight to 0.
    if (cornerRadiusPercent > 0) {
        val listener = CardCornerRadiusPreDrawListener(this, cornerRadiusPercent)
        viewTreeObserver.addOnPreDrawListener(listener)
        setTag(R.id.cardViewCardCornerRadiusPercentOnPreDrawListener, listener)
    } else {
        radius = 0f
    }
}

@BindingAdapter("cardElevationDp")
fun CardView.setCardElevationDp(elevation: Float?) {
    // A null elevation leaves cardElevation unchanged; for example, 4 dp at density 2 becomes 8
    // px.
    if (elevation != null) {
        cardElevation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            elevation,
            resources.displayMetrics,
        )
    }
}
