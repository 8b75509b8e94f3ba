/*
 * Expands a name component into two text inputs, the last name first and then the first name.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

/** A name is two text inputs, sent as <key>_last and <key>_first */
class NameParamsMapper(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
) {
    fun map(key: String, params: Form2LayoutJSON.Params?, appearance: Form2LayoutJSON.Appearance?): List<InputTextComponentInfo> {
        // Clears placeholder and barcode, and resets keyboard so both parts use the plain text
        // keyboard; required and max_length carry over to both.
        val base = (params ?: Form2LayoutJSON.Params()).copy(placeholder = null, barcode = false, keyboard = null)
        // The pair order fixes the order in which the parts are shown and sent.
        return listOf("last" to R.string.form2_name_last, "first" to R.string.form2_name_first).map { (part, title) ->
            inputTextParamsMapper.map("${key}_$part", base.copy(title = application.getString(title)), appearance)
        }
    }
}
