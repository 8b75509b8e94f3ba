/*
 * The bottom sheet's drag knob shape and the background colour of its selected tab.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import androidx.annotation.ColorInt

data class BottomSheetAppearance(
    val knob: BackgroundShapeAppearance,
    @ColorInt val selectedTabBackground: Int,
)
