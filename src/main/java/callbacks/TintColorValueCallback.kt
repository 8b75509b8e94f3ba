/*
 * A Lottie value callback that gives every frame one color filter built from color.
 */
package callbacks

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback

/** Tints every frame with color; kind is the caller's branch (1, the only one, tints). */
class TintColorValueCallback(
    private val color: Int,
    private val kind: Int,
) : SimpleLottieValueCallback<ColorFilter> {
    /**
     * SRC_ATOP keeps each pixel's alpha and replaces its color; a new filter is built on every
     * call.
     */
    override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>): ColorFilter =
        PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}
