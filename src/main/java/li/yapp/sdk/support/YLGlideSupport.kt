/*
 * Wraps one Glide request manager, so image loads share its sizing, scaling and fade choices.
 * Instances are made only through with(), which ties the loads to the given context.
 */
package li.yapp.sdk.support

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target

/** Loads the app's images with Glide, for the screens of [with]'s context. */
class YLGlideSupport private constructor(private val requestManager: RequestManager) {

    /**
     * The image at [url] no larger than [size] pixels a side: cropped to a square when [square],
     * else whole; fading in when [crossFade].
     */
    fun loadChoosedRectangleSquare(url: String?, imageView: ImageView, size: Int, crossFade: Boolean, square: Boolean) {
        // override(size) sets the target to size by size pixels, e.g. 360 loads at most 360 by
        // 360.
        var request = requestManager.load(url).override(size)
        // centerCrop fills the square and trims what overflows; fitCenter scales the whole image
        // to fit inside it.
        request = if (square) request.centerCrop() else request.fitCenter()
        if (crossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
        request.into(imageView)
    }

    /** The image at [url], whole in the view. */
    fun fitCenter(url: String?, imageView: ImageView) {
        requestManager.load(url).fitCenter().into(imageView)
    }

    /** The bitmap at [url] into [target], which is returned. */
    fun load(url: String, target: CustomTarget<Bitmap>): Target<Bitmap> =
        requestManager.asBitmap().load(url).into(target)

    companion object {
        // Glide.with follows the lifecycle of an activity or fragment context, so loads stop when
        // it is destroyed.
        fun with(context: Context) = YLGlideSupport(Glide.with(context))
    }
}
