/*
 * Binding adapters for the free layout's border container and for accessory images, in the shared
 * JVM class YLBindingAdapterKt. The border and background adapters pass all their attributes
 * straight to YLBorderLayout. The accessory adapter hides, tints and sizes an ImageView from an
 * Accessory and loads its image through Glide.
 */
@file:JvmName("YLBindingAdapterKt")
@file:JvmMultifileClass

package li.yapp.sdk.view.binding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import li.yapp.sdk.features.freelayout.data.Accessory
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout

@BindingAdapter("backgroundImageUrl", "repeatBackgroundImage", "backgroundImageHeightFitContent")
fun YLBorderLayout.loadImage(url: String?, repeat: Boolean, heightFitContent: Boolean) {
    setRepeatBackground(url, repeat, heightFitContent)
}

@BindingAdapter("borderLeft", "borderTop", "borderRight", "borderBottom", "borderColor")
fun YLBorderLayout.setBorderAndColor(left: Int, top: Int, right: Int, bottom: Int, color: Int) {
    setBorder(left, top, right, bottom, color)
}

/**
 * Shows the accessory's image tinted with its filter colour, or hides the view without one. A
 * fixed imageHeight keeps the aspect ratio; otherwise the image's pixels are scaled by imageRatio.
 */
@BindingAdapter("accessoryImage")
fun ImageView.loadAccessoryImage(accessory: Accessory?) {
    if (accessory == null || accessory.imageUrl.isEmpty()) {
        // Clearing the request keeps an earlier load from filling the view after it has been
        // hidden.
        Glide.with(this).clear(this)
        setImageDrawable(null)
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    // A transparent filter colour means no tint, so any tint left from an earlier binding is
    // removed.
    if (accessory.imageFilterColor == Color.TRANSPARENT) {
        clearColorFilter()
    } else {
        setColorFilter(accessory.imageFilterColor)
    }
    Glide.with(this).load(accessory.imageUrl).into(object : CustomViewTarget<ImageView, Drawable>(this) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // For example, imageHeight 0, imageRatio 0.5 and a 200 x 120 drawable give a height of
            // 60 and a width of 200 * 60 / 120 = 100. A drawable without an intrinsic height gets
            // a width equal to its height.
            val height = if (accessory.imageHeight > 0) {
                accessory.imageHeight
            } else {
                (resource.intrinsicHeight * accessory.imageRatio).toInt()
            }
            val width = if (resource.intrinsicHeight > 0) {
                resource.intrinsicWidth * height / resource.intrinsicHeight
            } else {
                height
            }
            // This requires the view to have layout params already; the new size is assigned back
            // so that the view is laid out again.
            layoutParams = layoutParams.apply {
                this.width = width
                this.height = height
            }
            setImageDrawable(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) = setImageDrawable(null)

        override fun onResourceCleared(placeholder: Drawable?) = setImageDrawable(null)
    })
}
