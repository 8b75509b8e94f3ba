/*
 * Reads the DetailView screen of the appearance tree into colours and flags for the product
 * detail. The background comes from Container, name colour and text style from ProductName, and
 * price colour from Price. The accent and button text colours come from CartButton's background
 * and font colours, and favourite visibility from Favorite's Hidden flag. Missing components give
 * a white background, black text, a black button with white text and a visible favourite.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import javax.inject.Inject
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.constants.ComponentName
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.constants.ComponentPropertyName
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findBooleanProperty
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findTextStyleProperty
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.screenResources
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance

class DetailViewAppearanceMapper @Inject constructor() {
    fun mapToEntity(
        nodes: List<AppearanceInfo.Node>,
        resourceMap: Map<Int, AppearanceInfo.Resource>,
    ): DetailViewAppearance {
        // The screen node is located once, and each resource call then searches its children.
        val resource = nodes.screenResources(ComponentName.DETAIL_VIEW, resourceMap)
        // Name and button are fetched once, because each feeds two properties.
        val name = resource(ComponentName.PRODUCT_NAME)
        val button = resource(ComponentName.CART_BUTTON)
        return DetailViewAppearance(
            backgroundColor = resource(ComponentName.CONTAINER)
                .findColorProperty(ComponentPropertyName.BACKGROUND_COLOR, Color.WHITE),
            nameColor = name.findColorProperty(ComponentPropertyName.FONT_COLOR, Color.BLACK),
            nameStyleType = name.findTextStyleProperty(FONT_STYLE, FONT_WEIGHT, 1),
            priceColor = resource(ComponentName.PRICE).findColorProperty(ComponentPropertyName.FONT_COLOR, Color.BLACK),
            accentColor = button.findColorProperty(ComponentPropertyName.BACKGROUND_COLOR, Color.BLACK),
            buttonTextColor = button.findColorProperty(ComponentPropertyName.FONT_COLOR, Color.WHITE),
            isFavoriteVisible = !resource(ComponentName.FAVORITE).findBooleanProperty(ComponentPropertyName.HIDDEN, false),
        )
    }

    private companion object {
        /**
         * Property names that findTextStyleProperty reads for the product name's style.
         */
        const val FONT_STYLE = "FontStyle"
        const val FONT_WEIGHT = "FontWeight"
    }
}
