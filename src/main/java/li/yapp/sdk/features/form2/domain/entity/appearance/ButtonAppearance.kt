package li.yapp.sdk.features.form2.domain.entity.appearance

import android.net.Uri

/** A navigation button: its label, background and an optional icon beside the label */
data class ButtonAppearance(
    val text: TextAppearance,
    val background: BackgroundShapeAppearance,
    val iconUrl: Uri? = null,
)
