/*
 * Expands one address component into three inputs: a zip text field, a prefecture select and a
 * text line. All three share the component's required flag and the form's appearance.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

/**
 * An address is a postal code, a prefecture chosen in a bottom sheet and the rest of the address,
 * sent as <key>_zip, <key>_prefecture and <key>_line.
 */
class AddressParamsMapper(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
) {
    fun map(key: String, params: Form2LayoutJSON.Params?, appearance: Form2LayoutJSON.Appearance?): List<InputComponentInfo> {
        // Clears placeholder, barcode and multiple so the server's values for them do not reach
        // the three parts; required and max_length carry over.
        val base = (params ?: Form2LayoutJSON.Params()).copy(placeholder = null, barcode = false, multiple = false)
        // Each prefecture name from the resources serves as both the id and the label.
        val prefectures = application.resources.getStringArray(R.array.form2_prefectures).map { Form2LayoutJSON.Item(it, it) }
        // "number" matches Keyboard.NUMBER in InputTextParamsMapper, and the 7-character cap
        // overrides any max_length for the zip only.
        return listOf(
            inputTextParamsMapper.map(
                "${key}_zip",
                base.copy(title = application.getString(R.string.form2_address_zip), keyboard = "number", maxLength = 7),
                appearance,
            ),
            bottomSheetParamsMapper.map(
                "${key}_prefecture",
                base.copy(title = application.getString(R.string.form2_address_prefecture), items = prefectures),
                appearance,
            ),
            inputTextParamsMapper.map("${key}_line", base.copy(title = application.getString(R.string.form2_address_line)), appearance),
        )
    }
}
