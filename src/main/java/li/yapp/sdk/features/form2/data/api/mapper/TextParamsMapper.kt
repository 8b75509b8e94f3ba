/*
 * Maps a text component to static text in the form's text colour.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo

class TextParamsMapper(private val application: Application) {

    /**
     * The size is in sp and is 14 when absent; missing text gives an empty string.
     */
    fun map(params: Form2LayoutJSON.Params?, appearance: Form2LayoutJSON.Appearance?) = TextComponentInfo(
        params?.text.orEmpty(),
        TextAppearance(application.sp(params?.size ?: 14f), appearance.textColor()),
    )
}
