/*
 * Builds a shop select: it forces single choice, falls back to a shop placeholder, delegates to
 * the bottom sheet mapper and marks the result as a shop.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

/** A shop select is a single-choice bottom sheet whose items are shops, grouped by area */
class BottomSheetShopParamsMapper(
    private val application: Application,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
) {
    fun map(key: String, params: Form2LayoutJSON.Params?, appearance: Form2LayoutJSON.Appearance?): SelectComponentInfo {
        val shopParams = (params ?: Form2LayoutJSON.Params()).let {
            // A server placeholder wins; only a missing one takes the shop string, so the generic
            // select placeholder is never used here.
            it.copy(multiple = false, placeholder = it.placeholder ?: application.getString(R.string.form2_shop_placeholder))
        }
        return bottomSheetParamsMapper.map(key, shopParams, appearance).copy(isShop = true)
    }
}
