/*
 * The look of the step-by-step input screen: its title, the page indicator, the back and next
 * buttons, and the close button's colour and visibility in step mode.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import androidx.annotation.ColorInt

data class InputScreenAppearance(
    val title: TextAppearance,
    val indicator: IndicatorAppearance,
    val showIndicator: Boolean,
    val backButton: ButtonAppearance,
    val nextButton: ButtonAppearance,
    val backButtonString: String,
    @ColorInt val closeButtonTextColor: Int,
    val showCloseButtonForStepMode: Boolean,
)
