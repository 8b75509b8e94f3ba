package li.yapp.sdk.features.form2.domain.entity.appearance

/** The list and confirm screen: its back button, and the send button at the end of the list */
data class ListScreenAppearance(
    val backButton: ButtonAppearance,
    val backButtonString: String,
    val sendButton: ButtonAppearance,
)
