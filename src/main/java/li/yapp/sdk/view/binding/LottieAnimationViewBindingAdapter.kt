/*
 * Binding adapter that recolours a Lottie animation through a colour filter value callback.
 */
package li.yapp.sdk.view.binding

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import callbacks.TintColorValueCallback
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

/**
 * アイコンカラーを設定する
 *
 * @param color カラー
 */
@BindingAdapter("tintColor")
fun LottieAnimationView.setTintColor(@ColorInt color: Int) {
    // The "**" key path matches every element of the animation, so all layers get the tint.
    val keyPath = KeyPath("**")
    val colorValueCallback = TintColorValueCallback(color, 1)
    addValueCallback(keyPath, LottieProperty.COLOR_FILTER, colorValueCallback)
}
