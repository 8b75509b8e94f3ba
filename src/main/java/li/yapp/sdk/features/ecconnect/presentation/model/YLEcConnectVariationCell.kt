/*
 * Binding model for one variation choice; isSelected and frameColor are fixed when the cell is
 * built, so a new selection needs new cells, and a click passes the cell to onClick.
 */
package li.yapp.sdk.features.ecconnect.presentation.model

import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductInfo

/** A colour or size variation; the frame takes frameColor, the accent colour once selected. */
class YLEcConnectVariationCell(
    val variation: ProductInfo.Variation,
    val isSelected: Boolean,
    val frameColor: Int?,
    private val onClick: (YLEcConnectVariationCell) -> Unit,
) {
    val frameSrc: Int get() = R.drawable.ec_connect_variation_frame

    fun onVariationClick() = onClick(this)
}
