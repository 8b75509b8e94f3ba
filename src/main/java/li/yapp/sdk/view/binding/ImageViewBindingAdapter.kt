/*
 * Tints an ImageView with a single colour, wrapped as a state list so every view state uses it.
 */
package li.yapp.sdk.view.binding

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

/**
 * ImageView のアイコンカラーを設定する
 *
 * @param color カラー
 */
@BindingAdapter("tint")
fun ImageView.setTint(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}
