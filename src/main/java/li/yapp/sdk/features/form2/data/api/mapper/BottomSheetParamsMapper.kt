/*
 * Maps a bottom_sheet component to a select input, with defaults for a missing title and
 * placeholder; required and multiple count only when true, so an absent value means optional and
 * single choice.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

/**
 * The shop and address mappers also call this, after adjusting params.
 */
class BottomSheetParamsMapper(private val application: Application) {

    /** Items without an id are left out; an item without a label shows its id */
    fun map(key: String, params: Form2LayoutJSON.Params?, appearance: Form2LayoutJSON.Appearance?) =
        SelectComponentInfo(
            key = key,
            title = params?.title.orEmpty(),
            isRequired = params?.required == true,
            placeholder = params?.placeholder ?: application.getString(R.string.form2_select_placeholder),
            isMultiSelect = params?.multiple == true,
            isShop = false,
            items = params?.items.orEmpty().mapNotNull { item ->
                item.id?.let { SelectComponentInfo.Item(it, item.label ?: it, item.area.orEmpty(), item.lat, item.lng) }
            },
            appearance = application.inputAppearance(appearance),
        )
}
