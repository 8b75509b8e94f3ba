/*
 * Checks a text answer against its keyboard's format and its maximum length, and returns every
 * error it finds.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import android.util.Patterns
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo.Keyboard

class InputTextComponentValidator(private val application: Application) {

    /** The error messages for the entered text; an empty optional input is valid */
    fun validate(info: InputTextComponentInfo): List<String> {
        val text = info.value.value.orEmpty()
        if (text.isEmpty()) {
            return if (info.isRequired) listOf(application.getString(R.string.form2_error_required)) else emptyList()
        }
        val formatError = when (info.keyboard) {
            // Only ASCII digits pass, so a sign or a decimal point fails.
            Keyboard.NUMBER -> R.string.form2_error_number.takeUnless { text.all { it in '0'..'9' } }
            Keyboard.EMAIL -> R.string.form2_error_email.takeUnless { Patterns.EMAIL_ADDRESS.matcher(text).matches() }
            Keyboard.TEL -> R.string.form2_error_tel.takeUnless { Patterns.PHONE.matcher(text).matches() }
            Keyboard.TEXT -> null
        }
        // A format error and a length error can be returned together. maxLength 0 means no limit;
        // with 5, a six-character text fails and a five-character text passes.
        return listOfNotNull(
            formatError?.let { application.getString(it) },
            if (info.maxLength in 1 until text.length) application.getString(R.string.form2_error_max_length, info.maxLength) else null,
        )
    }
}
