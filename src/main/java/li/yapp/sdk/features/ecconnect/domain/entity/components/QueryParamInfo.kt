/*
 * Parcelable set of the search conditions a shop offers, so it can be passed between screens. Each
 * Section carries a query key, a title, a Type and trees of SingleSelectionParam, whose children
 * nest categories. SearchParam collects the chosen ids under the section key.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance

/** The search conditions on offer, by section; categories nest their children. */
@Parcelize
data class QueryParamInfo(
    val sections: List<Section>,
    val appearance: SearchSelectionAppearance,
) : Parcelable {
    enum class Type { CATEGORY, MULTIPLE, PRICE, SALE, SORT }

    @Parcelize
    data class Section(
        val key: String,
        val title: String,
        val type: Type,
        val params: List<SingleSelectionParam>,
    ) : Parcelable

    sealed class BaseParam : Parcelable

    @Parcelize
    data class SingleSelectionParam(
        val value: Value,
        val children: List<SingleSelectionParam>,
    ) : BaseParam()

    @Parcelize
    data class Value(val id: String, val name: String) : Parcelable
}
