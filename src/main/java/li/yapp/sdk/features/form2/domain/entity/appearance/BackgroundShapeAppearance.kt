package li.yapp.sdk.features.form2.domain.entity.appearance

import androidx.annotation.ColorInt

/** A filled, rounded shape with an optional border; sizes in px */
data class BackgroundShapeAppearance(
    @ColorInt val color: Int,
    val cornerRadius: Float,
    val borderWidth: Int = 0,
    @ColorInt val borderColor: Int = 0,
)
