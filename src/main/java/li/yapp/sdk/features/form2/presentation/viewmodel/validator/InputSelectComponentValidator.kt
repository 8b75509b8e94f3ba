/*
 * Gives the select-required error when a required select has no value, and no error otherwise.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

class InputSelectComponentValidator(private val application: Application) {

    fun validate(info: SelectComponentInfo): List<String> =
        if (info.isRequired && !info.hasValue()) listOf(application.getString(R.string.form2_error_select_required)) else emptyList()
}
