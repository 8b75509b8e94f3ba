package li.yapp.sdk.features.form2.domain.entity.appearance

import androidx.annotation.ColorInt

/** Colours of the page indicator: pages up to the current one, and the rest */
data class IndicatorAppearance(@ColorInt val activeColor: Int, @ColorInt val inactiveColor: Int)
