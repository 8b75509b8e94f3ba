/*
 * Data-binding adapters for images, text, backgrounds, layout params and RecyclerView behaviour,
 * compiled with the other binding files into the one JVM class YLBindingAdapterKt. The image
 * adapters load through Glide, and the url-based variants hand an empty url to the plain imageUrl
 * loader, so an empty url is cleared the same way everywhere. The layout adapters read the view's
 * current params, change them and assign them back; a view whose params are missing or of another
 * type is left untouched.
 */
@file:JvmName("YLBindingAdapterKt")
@file:JvmMultifileClass

package li.yapp.sdk.view.binding

import android.graphics.Bitmap
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.joooonho.SelectableRoundedImageView
import li.yapp.sdk.helper.YLLinearSnapHelper
import java.security.MessageDigest
import java.util.WeakHashMap

/** Loads the image at url; an empty url clears the view. */
@BindingAdapter("imageUrl")
fun ImageView.loadImage(url: String?) {
    // Clearing the Glide request first keeps an earlier load that is still running from filling
    // the view after it was emptied.
    if (url.isNullOrEmpty()) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
    } else {
        Glide.with(this).load(url).into(this)
    }
}

@BindingAdapter("imageUri")
fun ImageView.loadImage(uri: Uri?) {
    Glide.with(this).load(uri).into(this)
}

/** With repeat, the image is tiled over the whole view instead of drawn once. */
@BindingAdapter("imageUrl", "repeat")
fun ImageView.loadImage(url: String?, repeat: Boolean) {
    // Without repeat, or without a url, this falls back to the single-image loader, which also
    // handles clearing.
    if (!repeat || url.isNullOrEmpty()) return loadImage(url)
    Glide.with(this).asBitmap().load(url).into(object : CustomViewTarget<ImageView, Bitmap>(this) {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // FIT_XY makes the drawable's bounds the whole view, and the REPEAT tile mode then
            // fills those bounds with copies of the bitmap at its own size.
            scaleType = ImageView.ScaleType.FIT_XY
            setImageDrawable(BitmapDrawable(resources, resource).apply {
                setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            })
        }

        override fun onLoadFailed(errorDrawable: Drawable?) = setImageDrawable(errorDrawable)

        override fun onResourceCleared(placeholder: Drawable?) = setImageDrawable(placeholder)
    })
}

@BindingAdapter("urlFitXY")
fun ImageView.urlFitXY(url: String?) {
    // The scale type is set before the load starts, because Glide reads the ImageView's scale type
    // when the request begins.
    scaleType = ImageView.ScaleType.FIT_XY
    loadImage(url)
}

/** Loads the image at the display's size, blurred. */
@BindingAdapter("imageUrlWithDisplaySizeBlur")
fun ImageView.loadImageWithDisplaySizeBlur(url: String?) {
    if (url.isNullOrEmpty()) return loadImage(url)
    // The request is sized to the full display, for example 1080 x 2340, and centre-cropped to
    // that size before blurring, whatever the view's own size.
    val metrics = resources.displayMetrics
    Glide.with(this).load(url).override(metrics.widthPixels, metrics.heightPixels).centerCrop()
        .transform(BlurTransformation).into(this)
}

/** Blurs by scaling down to a sixteenth and back up with filtering. */
private object BlurTransformation : BitmapTransformation() {
    /**
     * For example, a 1080 x 2340 bitmap shrinks to 67 x 146 and is stretched back to 1080 x 2340.
     * maxOf(1, …) keeps a side shorter than 16 pixels from becoming 0, which createScaledBitmap
     * rejects.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val small = Bitmap.createScaledBitmap(
            toTransform,
            maxOf(1, toTransform.width / 16),
            maxOf(1, toTransform.height / 16),
            true,
        )
        return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
    }

    /**
     * The blur has no parameters, so every use writes the same key, the class name; Glide uses
     * this key to tell this transformation's cached results apart.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(javaClass.name.toByteArray())
    }
}

@BindingAdapter("imageResourceId")
fun ImageView.setImageResourceId(resId: Int) {
    setImageResource(resId)
}

@BindingAdapter("drawableLeftIcon")
fun TextView.drawableLeftIcon(resId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
}

@BindingAdapter("textStyle")
fun TextView.setTextStyle(style: Int) {
    setTypeface(null, style)
}

@BindingAdapter("editorActionListener")
fun TextView.setEditorActionListener(listener: TextView.OnEditorActionListener?) {
    setOnEditorActionListener(listener)
}

@BindingAdapter("backgroundColorInt")
fun View.setBackgroundColorInt(color: Int) {
    setBackgroundColor(color)
}

/** A label with text gets a rounded outline in its text colour. */
@BindingAdapter("accessoryHasBackground", "accessoryTextColor")
fun View.setAccessoryBackground(hasBackground: Boolean, textColor: Int) {
    // For example, on a screen of density 3 the outline is 3 pixels wide with 6-pixel corners;
    // without hasBackground, any background is removed.
    background = if (hasBackground) {
        GradientDrawable().apply {
            setStroke(dp(1f), textColor)
            cornerRadius = dp(2f).toFloat()
        }
    } else {
        null
    }
}

@BindingAdapter("layout_height")
fun View.setHeight(height: Int) {
    val params = layoutParams ?: return
    params.height = height
    // Assigning the params back, instead of only editing them, makes the view request a new
    // layout.
    layoutParams = params
}

/** Aligns the bottom with the sibling id in a RelativeLayout; 0 drops the rule. */
@BindingAdapter("layout_alignBottom")
fun View.setAlignBottom(anchorId: Int) {
    val params = layoutParams as? RelativeLayout.LayoutParams ?: return
    if (anchorId == 0) {
        params.removeRule(RelativeLayout.ALIGN_BOTTOM)
    } else {
        params.addRule(RelativeLayout.ALIGN_BOTTOM, anchorId)
    }
    layoutParams = params
}

@BindingAdapter("layout_gravity")
fun View.setLayoutGravity(gravity: Int) {
    // Only LinearLayout and FrameLayout params carry a child gravity; any other params return
    // early, with no layout request.
    when (val params = layoutParams) {
        is LinearLayout.LayoutParams -> params.gravity = gravity
        is FrameLayout.LayoutParams -> params.gravity = gravity
        else -> return
    }
    requestLayout()
}

/** Margins in pixels; a null side keeps its margin. */
@BindingAdapter(
    value = ["layout_marginLeft", "layout_marginTop", "layout_marginRight", "layout_marginBottom"],
    requireAll = false,
)
fun View.setMargin(left: Int?, top: Int?, right: Int?, bottom: Int?) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // For example, left = 8 with the other sides null sets only the left margin to 8 pixels and
    // keeps the top, right and bottom margins.
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin,
    )
    layoutParams = params
}

/** Start, top, end and bottom margins in pixels; a null side keeps its margin. */
@BindingAdapter(
    value = ["layout_marginStart", "layout_marginTop", "layout_marginEnd", "layout_marginBottom"],
    requireAll = false,
)
fun View.setMarginRelative(start: Int?, top: Int?, end: Int?, bottom: Int?) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = start ?: params.marginStart
    params.topMargin = top ?: params.topMargin
    params.marginEnd = end ?: params.marginEnd
    params.bottomMargin = bottom ?: params.bottomMargin
    layoutParams = params
}

/**
 * Unlike setMarginRelative, all four attributes are required here, so every side is overwritten.
 */
@BindingAdapter("marginsStart", "marginsTop", "marginsEnd", "marginsBottom")
fun View.setMarginsRelative2(start: Int, top: Int, end: Int, bottom: Int) {
    setMarginRelative(start, top, end, bottom)
}

/** The radius is the fraction percent of the shorter side, applied once the view is laid out. */
@BindingAdapter("cornerRadiusPercent")
fun SelectableRoundedImageView.setCornerRadiusPercent(percent: Float) {
    // doOnLayout waits for a size if the view has none yet. For example, a 300 x 200 pixel view
    // with percent 0.1 on a screen of density 2 gets 200 * 0.1 / 2 = 10 dp on every corner.
    doOnLayout {
        val radiusDp = minOf(it.width, it.height) * percent / resources.displayMetrics.density
        setCornerRadiiDP(radiusDp, radiusDp, radiusDp, radiusDp)
    }
}

/** The switch shows its on state (the animation's end) or off state (its start). */
@BindingAdapter("switchOn")
fun LottieAnimationView.setSwitchOn(isOn: Boolean) {
    // Setting progress jumps straight to that frame without playing the animation.
    progress = if (isOn) 1f else 0f
}

/** Paging snaps each scroll to an item's start edge. */
@BindingAdapter("carouselPaging")
fun RecyclerView.setCarouselPaging(isPaging: Boolean) {
    // An attached SnapHelper is found through the fling listener it installs, so a second paging
    // call does not add a second helper.
    val snapHelper = onFlingListener as? SnapHelper
    if (isPaging && snapHelper == null) {
        YLLinearSnapHelper().attachToRecyclerView(this)
    } else if (!isPaging) {
        // Attaching the helper to null detaches it from this RecyclerView and frees its fling
        // listener.
        snapHelper?.attachToRecyclerView(null)
    }
}

/**
 * The weak keys let a RecyclerView be collected without removing its entry; each view maps to the
 * one listener that this adapter added.
 */
private val scrollListeners = WeakHashMap<RecyclerView, RecyclerView.OnScrollListener>()

/** Replaces the listener set here before. */
@BindingAdapter("scrollListener")
fun RecyclerView.setScrollListener(listener: RecyclerView.OnScrollListener?) {
    // put returns the listener stored before, and that listener is removed from the view; a null
    // listener therefore only removes the old one.
    scrollListeners.put(this, listener)?.let { removeOnScrollListener(it) }
    listener?.let { addOnScrollListener(it) }
}

@BindingAdapter("scrollPosition", "scrollOffset")
fun RecyclerView.setScrollPosition(position: Int, offset: Int) {
    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
}

/**
 * Converts dp to pixels for this view's display and truncates the result; for example, 1.5 dp at
 * density 2.75 is 4.125, which gives 4.
 */
internal fun View.dp(value: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
