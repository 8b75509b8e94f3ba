/*
 * A TextureView that sizes itself to a set aspect ratio, then scales so its width equals
 * displaySize.x. Callers set displaySize and call setAspectRatio, which requests a new layout
 * pass.
 */
package li.yapp.sdk.features.photoframe.presentation.view.customview

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.TextureView

class AutoFitTextureView @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr) {

    private var aspectWidth = 0
    private var aspectHeight = 0

    var displaySize : Point = Point()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val wspec = MeasureSpec.getSize(widthMeasureSpec)
        val hspec = MeasureSpec.getSize(heightMeasureSpec)

        val dw = displaySize.x
        // Until a ratio and a display width are set, it falls back to a square of the available
        // width.
        if (0 == aspectWidth || 0 == aspectHeight || 0 == dw){
            setMeasuredDimension(wspec, wspec)
            return
        }

        val h = (wspec * aspectHeight) / aspectWidth
        val w = (hspec * aspectWidth) / aspectHeight
        // Picks the largest size of the ratio that fits: with 1080x1920 available and ratio 3:4, h
        // and w are both 1440, so 1080x1440 is used.
        var (dwspec, dhspec) = if(wspec < w) wspec to h else w to hspec
        // Scales both sides so the width matches the display width, which may exceed the available
        // space; with dw 720, 1080x1440 becomes 720x960.
        if (dwspec != dw){
            val ratio = dw / dwspec.toFloat()
            dwspec = (dwspec * ratio).toInt()
            dhspec = (dhspec * ratio).toInt()
        }
        setMeasuredDimension(dwspec, dhspec)
    }

    fun setAspectRatio(width : Int, height: Int){
        // Zero is allowed and sends measuring back to the square fallback.
        if (width < 0 || height < 0) throw IllegalArgumentException("Size cannot be negative.")
        aspectWidth = width
        aspectHeight = height
        requestLayout()
    }

    companion object
}
