/*
 * Checks a date answer and returns its error messages, empty when the date is valid.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class InputDateComponentValidator(private val application: Application) {

    /** The error messages for the entered date; it must be a day of the calendar */
    fun validate(info: InputDateComponentInfo): List<String> {
        val date = info.value.value.orEmpty()
        if (date.isEmpty()) {
            return if (info.isRequired) listOf(application.getString(R.string.form2_error_required)) else emptyList()
        }
        // Non-lenient parsing rejects a day that is not in the calendar, such as day 30 of month
        // 2, instead of rolling it over.
        val format = SimpleDateFormat("y-M-d", Locale.US).apply { isLenient = false }
        return try {
            format.parse(date)
            // The y pattern accepts any number of year digits, so the text before the first dash
            // must also be four characters long.
            if (date.substringBefore('-').length == 4) emptyList() else listOf(application.getString(R.string.form2_error_date))
        } catch (e: ParseException) {
            listOf(application.getString(R.string.form2_error_date))
        }
    }
}
