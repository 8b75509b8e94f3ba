/*
 * A text input whose answer lives in a MutableLiveData, shown and sent exactly as typed.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import androidx.lifecycle.MutableLiveData

/** maxLength 0 sets no limit; value holds what the user entered */
data class InputTextComponentInfo(
    override val key: String,
    override val title: String,
    override val isRequired: Boolean,
    val placeholder: String,
    val keyboard: Keyboard,
    val maxLength: Int,
    val canScanBarcode: Boolean,
    val appearance: InputDateComponentInfo.Appearance,
    val value: MutableLiveData<String> = MutableLiveData(""),
) : InputComponentInfo {
    /**
     * InputTextParamsMapper picks one by case-insensitive name and falls back to TEXT.
     */
    enum class Keyboard { TEXT, NUMBER, EMAIL, TEL }

    /**
     * Only an empty string counts as unanswered, so an answer of spaces alone counts as answered.
     */
    override fun hasValue() = !value.value.isNullOrEmpty()

    override fun displayText() = value.value.orEmpty()

    override fun sendValue() = value.value.orEmpty()
}
