/*
 * Maps a date component to an empty date input with its title, its required flag and the shared
 * input look.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo

class DateParamsMapper(private val application: Application) {

    /**
     * Missing params give an untitled, optional field.
     */
    fun map(key: String, params: Form2LayoutJSON.Params?, appearance: Form2LayoutJSON.Appearance?) =
        InputDateComponentInfo(key, params?.title.orEmpty(), params?.required == true, application.inputAppearance(appearance))
}
