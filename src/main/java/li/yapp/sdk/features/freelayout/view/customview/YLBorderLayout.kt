/*
 * Draws a per-side border as the view's foreground and a Glide-loaded image as its background,
 * rebuilding both lazily. Setters, Glide callbacks and large size changes only set the
 * backgroundDirty and borderDirty flags. A pre-draw listener, registered in every constructor and
 * on attach and removed on detach, then rebuilds whichever drawable is dirty and clears its flag.
 * The background is scaled to the view width and drawn once or tiled down the view, rounded, and
 * faded in. The border is a single stroke at the widest side's width, shifted per side with
 * insets.
 */
package li.yapp.sdk.features.freelayout.view.customview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import li.yapp.sdk.R
import li.yapp.sdk.support.YLGlideSupport

class YLBorderLayout : FrameLayout {

    private var borderStart = 0
    private var borderTop = 0
    private var borderEnd = 0
    private var borderBottom = 0
    private var borderColor = Color.TRANSPARENT
    /**
     * Neither radius setter marks anything dirty; new values are only read at the next rebuild.
     */
    var borderCornerRadiusPercent = 0f
    var cornerRadiusPercent = 0f

    private var backgroundBitmap: Bitmap? = null
    private var repeatBackground = false
    private var backgroundHeightFitContent = false

    private var backgroundDirty = false
    /**
     * Set by the setters, the load callbacks and onSizeChanged; cleared only in handlePreDraw.
     */
    private var borderDirty = false

    private var backgroundTarget: Target<Bitmap>? = null
    /**
     * The most recently requested URL; load results for any other URL are dropped.
     */
    private var backgroundUrl = ""

    /**
     * handlePreDraw always returns true, so drawing is never cancelled.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener { handlePreDraw(this) }

    constructor(context: Context) : super(context) {
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    companion object {
        /*
         * Applies pending background and border updates right before drawing.
         */
        @JvmStatic
        private fun handlePreDraw(layout: YLBorderLayout): Boolean {
            if (layout.backgroundDirty) {
                (layout.background as? BitmapDrawable)?.let {
                    layout.background = null // detach before recycling the previous bitmap
                    it.bitmap.recycle()
                }
                // Stays null until getBackgroundDrawable can build something; otherwise fades in
                // from transparent over 100 ms.
                layout.background =
                    layout.getBackgroundDrawable()?.let { nextBackground ->
                        TransitionDrawable(
                            arrayOf(
                                ColorDrawable(Color.TRANSPARENT),
                                nextBackground
                            )
                        ).apply {
                            startTransition(100)
                        }
                    }
                layout.backgroundDirty = false
            }
            if (layout.borderDirty) {
                // Each inset is that side's width minus the widest side's width. It is 0 for the
                // widest side and negative for thinner ones. Example: widths 4, 2, 4, 4 give a top
                // inset of -2, extending the drawable 2 px past the top edge.
                layout.foreground = layout.getBorderDrawable()?.let {
                    InsetDrawable(
                        it,
                        layout.borderStart - layout.getMaxBorderWidth(),
                        layout.borderTop - layout.getMaxBorderWidth(),
                        layout.borderEnd - layout.getMaxBorderWidth(),
                        layout.borderBottom - layout.getMaxBorderWidth()
                    )
                }
                layout.borderDirty = false
            }
            return true
        }
    }

    private fun getBackgroundDrawable(): Drawable? {
        // Width is always required; height is required only when the image fits the content
        // height.
        if (width <= 0 || (backgroundHeightFitContent && height <= 0)) {
            return null
        }
        val bBitmap = backgroundBitmap ?: return null
        resources ?: return null
        // Example: width 300 and a 600x400 bitmap give 300 * 400 / 600 = 200 px; max keeps at
        // least 1 px for very wide images.
        val rBackground = Math.max(1, width * bBitmap.height / bBitmap.width)
        val sBackground = Bitmap.createScaledBitmap(bBitmap, width, rBackground, false)
        if (!backgroundHeightFitContent) {
            // In this mode the view grows to at least the image's scaled height.
            minimumHeight = rBackground
        }
        // Sized to the larger of the current height and minimumHeight, so the first copy of the
        // image always fits.
        val ref = Bitmap.createBitmap(
            width,
            Math.max(height, minimumHeight),
            Bitmap.Config.ARGB_8888
        )
        // draws the scaled image vertically; only once unless repeating
        for (cnt in 0 until height step rBackground) {
            val canvas = Canvas(ref)
            canvas.drawBitmap(sBackground, 0f, cnt.toFloat(), null)
            if (!repeatBackground && cnt == 0) {
                break
            }
        }

        // Example: a 200x100 view with cornerRadiusPercent 0.5 gets a 50 px radius.
        val radius = Math.min(width, height).toFloat() * cornerRadiusPercent
        return RoundedBitmapDrawableFactory.create(
            resources,
            ref
        ).apply {
            cornerRadius = radius
        }
    }

    private fun getBorderDrawable(): Drawable? {
        val maxBorderWidth = getMaxBorderWidth()
        // All sides zero means no border, so the foreground becomes null.
        if (maxBorderWidth == 0) {
            return null
        }
        return GradientDrawable().apply {
            setStroke(maxBorderWidth, borderColor)
            val size = Math.min(width, height)
            cornerRadii = floatArrayOf(
                (size + 2 * (maxBorderWidth - borderStart) - borderStart) * borderCornerRadiusPercent, // top-left
                (size + 2 * (maxBorderWidth - borderTop) - borderTop) * borderCornerRadiusPercent, // top-left
                (size + 2 * (maxBorderWidth - borderEnd) - borderEnd) * borderCornerRadiusPercent, // top-right
                (size + 2 * (maxBorderWidth - borderTop) - borderTop) * borderCornerRadiusPercent,
                (size + 2 * (maxBorderWidth - borderEnd) - borderEnd) * borderCornerRadiusPercent, // bottom-right
                (size + 2 * (maxBorderWidth - borderBottom) - borderBottom) * borderCornerRadiusPercent,
                (size + 2 * (maxBorderWidth - borderStart) - borderStart) * borderCornerRadiusPercent, // bottom-left
                (size + 2 * (maxBorderWidth - borderBottom) - borderBottom) * borderCornerRadiusPercent
            )
        }
    }

    private fun getMaxBorderWidth(): Int =
        intArrayOf(borderStart, borderTop, borderEnd, borderBottom).maxOrNull() ?: 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first means a listener already added by a constructor is not registered a
        // second time.
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    override fun onDetachedFromWindow() {
        // Unregistered on detach so the observer stops calling into this view.
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val threshold = resources.getDimensionPixelSize(R.dimen.border_layout_size_changed_threshold)
        // Changes within the threshold keep the current drawables and avoid rebuilding bitmaps on
        // small resizes.
        if (Math.abs(w - oldw) > threshold || Math.abs(h - oldh) > threshold) {
            backgroundDirty = true
            borderDirty = true
        }
    }

    /*
     * public methods
     */

    fun setBorder(start: Int, top: Int, end: Int, bottom: Int, color: Int) {
        // Updates only when a width or the colour differs. Padding
        // matches the border so children sit inside it.
        if (borderStart != start || borderTop != top || borderEnd != end || borderBottom != bottom || borderColor != color) {
            borderStart = start
            borderTop = top
            borderEnd = end
            borderBottom = bottom
            borderColor = color
            // Padding matches the border widths, so children are laid out inside the border.
            setPadding(start, top, end, bottom)
            // Clears the old border at once; the new one appears at the next pre-draw.
            foreground = null
            borderDirty = true
            invalidate()
        }
    }

    /**
     * オーバーロード
     */
    @JvmOverloads
    fun setRepeatBackground(
        url: String?,
        repeat: Boolean = false,
        backgroundImageHeightFitContent: Boolean = true
    ) {
        // The old image disappears immediately, even before a new load completes.
        this.backgroundBitmap = null
        this.background = null
        this.repeatBackground = repeat
        this.backgroundHeightFitContent = backgroundImageHeightFitContent
        val context = this.context ?: return
        // Clearing the previous Glide target is skipped only when the context is an Activity that
        // is already destroyed.
        if (context !is Activity || !context.isDestroyed) {
            Glide.with(context).clear(backgroundTarget)
            backgroundTarget = null
        }
        if (url?.isNotEmpty() == true) {
            // Recorded before loading, so an earlier request that finishes late fails the check in
            // onResourceReady.
            backgroundUrl = url

            backgroundTarget = YLGlideSupport.with(context).load(
                url,
                object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Rebuilding with no bitmap leaves the background null.
                        backgroundBitmap = null
                        backgroundDirty = true
                        invalidate()
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        /* URLが変更されていたら変更以前のコールバック結果は破棄 */
                        if (backgroundUrl != url) {
                            return
                        }
                        backgroundBitmap = resource
                        backgroundDirty = true
                        invalidate()
                    }

                    // A failed load leaves the background empty, as it was cleared above.
                    override fun onLoadFailed(errorDrawable: Drawable?) {}
                }
            )
        } else if (backgroundBitmap != null) {
            backgroundBitmap = null
            backgroundDirty = true
            invalidate()
        }
    }
}
