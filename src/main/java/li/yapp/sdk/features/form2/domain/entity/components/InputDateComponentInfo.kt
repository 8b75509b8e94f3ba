/*
 * A date input that holds its answer in a MutableLiveData so views can observe and set it. It also
 * declares the field look that the text and select inputs reuse.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/** value is year-month-day as entered ("2020-1-31"), or empty */
data class InputDateComponentInfo(
    override val key: String,
    override val title: String,
    override val isRequired: Boolean,
    val appearance: Appearance,
    val value: MutableLiveData<String> = MutableLiveData(""),
) : InputComponentInfo {
    /**
     * The look of an input field, shared by the text, date and select inputs. backgroundTintShape
     * replaces backgroundShape while the field holds the focus.
     */
    data class Appearance(
        val title: TextAppearance,
        val text: TextAppearance,
        val backgroundShape: BackgroundShapeAppearance,
        val backgroundTintShape: BackgroundShapeAppearance?,
        val error: ErrorAppearance,
    )

    /**
     * A null or empty value counts as unanswered.
     */
    override fun hasValue() = !value.value.isNullOrEmpty()

    /**
     * Shows slashes in place of dashes, so "2020-1-31" shows as "2020/1/31" but is sent unchanged.
     */
    override fun displayText() = value.value.orEmpty().replace('-', '/')

    /**
     * Null becomes an empty string.
     */
    override fun sendValue() = value.value.orEmpty()
}
