/*
 * Lets layouts set the button's animation click listener through a binding attribute; this file's
 * functions join the other files in the one JVM class YLBindingAdapterKt.
 */
@file:JvmName("YLBindingAdapterKt")
@file:JvmMultifileClass

package li.yapp.sdk.view.binding

import android.view.View
import androidx.databinding.BindingAdapter
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton

/** The listener hears the click once the button's animation has started. */
@BindingAdapter("onAnimationClick")
fun YLAnimationImageButton.setOnAnimationClick(listener: View.OnClickListener?) {
    onAnimationClickListener = listener
}
