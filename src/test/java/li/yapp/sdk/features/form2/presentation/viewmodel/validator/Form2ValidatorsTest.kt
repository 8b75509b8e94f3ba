/*
 * Checks the three validators against component infos made by the real mappers from hand-built
 * layout params. Each check sets the component's value and compares the list of error strings,
 * resolved from the app's resources, with the expected one. An empty list means the value passes.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules each input's answer is checked by */
@RunWith(RobolectricTestRunner::class)
class Form2ValidatorsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The component is built by the mapper, so the validator sees the same info a served form
     * would give. A null maxLength sets no limit.
     */
    private fun errors(keyboard: String, text: String, maxLength: Int? = null) = InputTextComponentValidator(app).validate(
        InputTextParamsMapper(app).map("k", Form2LayoutJSON.Params(keyboard = keyboard, maxLength = maxLength), null)
            .apply { value.value = text }
    )

    @Test
    fun textIsCheckedForItsKeyboardAndLength() {
        // An empty value on a non-required input gives no error, even before the keyboard rule
        // applies.
        assertEquals(emptyList<String>(), errors("text", ""))
        assertEquals(listOf(app.getString(R.string.form2_error_number)), errors("number", "12a"))
        assertEquals(listOf(app.getString(R.string.form2_error_email)), errors("email", "someone@"))
        // "abcd" has 4 characters, which is over the limit of 3, so the message is formatted with
        // 3.
        assertEquals(listOf(app.getString(R.string.form2_error_max_length, 3)), errors("text", "abcd", 3))
        assertEquals(emptyList<String>(), errors("email", "someone@example.com"))
    }

    @Test
    fun aDateMustBeADayOfTheCalendar() {
        val date = DateParamsMapper(app).map("d", Form2LayoutJSON.Params(required = true), null)
        val validator = InputDateComponentValidator(app)
        // Trace: "" fails the required check. "2021-2-29" is not a day because 2021 is not a leap
        // year. "2020-13-1" has month 13. "20-1-1" is rejected. "2020-2-29" passes as a leap day.
        // Single-digit months and days are accepted.
        val results = listOf("", "2021-2-29", "2020-13-1", "20-1-1", "2020-2-29").map {
            date.value.value = it
            validator.validate(date)
        }
        val required = listOf(app.getString(R.string.form2_error_required))
        val invalid = listOf(app.getString(R.string.form2_error_date))
        assertEquals(listOf(required, invalid, invalid, invalid, emptyList()), results)
    }

    @Test
    fun aRequiredSelectNeedsAChoice() {
        // A select's value is a set of chosen ids, and an empty set fails when the select is
        // required.
        val select = BottomSheetParamsMapper(app).map("s", Form2LayoutJSON.Params(required = true), null)
        assertEquals(listOf(app.getString(R.string.form2_error_select_required)), InputSelectComponentValidator(app).validate(select))
        select.value.value = setOf("a")
        assertEquals(emptyList<String>(), InputSelectComponentValidator(app).validate(select))
    }
}
