package li.yapp.sdk.features.form2.domain.entity.appearance

/** How an input shows its validation errors: the message text and the field's background */
data class ErrorAppearance(val text: TextAppearance, val background: BackgroundShapeAppearance)
