/*
 * Maps an input_text component, or one part of a name or address, to a text input with defaults
 * for every missing param.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

/**
 * Keyboard matching ignores case, so "number" and "Number" both give NUMBER. An absent max_length
 * gives 0, meaning no limit, and barcode scanning is on only when barcode is true.
 */
class InputTextParamsMapper(private val application: Application) {

    /** An unknown keyboard name gives the plain text keyboard */
    fun map(key: String, params: Form2LayoutJSON.Params?, appearance: Form2LayoutJSON.Appearance?) =
        InputTextComponentInfo(
            key = key,
            title = params?.title.orEmpty(),
            isRequired = params?.required == true,
            placeholder = params?.placeholder.orEmpty(),
            keyboard = InputTextComponentInfo.Keyboard.values().find { it.name.equals(params?.keyboard, true) }
                ?: InputTextComponentInfo.Keyboard.TEXT,
            maxLength = params?.maxLength ?: 0,
            canScanBarcode = params?.barcode == true,
            appearance = application.inputAppearance(appearance),
        )
}
