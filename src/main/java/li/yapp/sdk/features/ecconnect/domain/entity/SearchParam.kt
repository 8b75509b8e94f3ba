/*
 * Holds the chosen search conditions and flattens them into the query parameters of the product
 * list request.
 */
package li.yapp.sdk.features.ecconnect.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The conditions chosen: ids by section key, a price range and a keyword. */
@Parcelize
data class SearchParam(
    val selectedIds: Map<String, List<String>> = emptyMap(),
    val minPrice: String = "",
    val maxPrice: String = "",
    val keyword: String = "",
) : Parcelable {
    /** Query of the product list; ids of one section are joined with commas, blank ones left out. */
    fun toQueryMap(): Map<String, String> = buildMap {
        // For example, color ["1", " ", "3"] and size [" "] give color=1,3 and no size key,
        // because a section whose ids are all blank is skipped.
        selectedIds.forEach { (key, ids) ->
            ids.filter { it.isNotBlank() }.takeIf { it.isNotEmpty() }?.let { put(key, it.joinToString(",")) }
        }
        // Prices and keyword pass through as strings; blank ones add no key, so a default
        // SearchParam gives an empty map.
        if (minPrice.isNotBlank()) put(MIN_PRICE, minPrice)
        if (maxPrice.isNotBlank()) put(MAX_PRICE, maxPrice)
        if (keyword.isNotBlank()) put(KEYWORD, keyword)
    }

    companion object {
        const val MIN_PRICE = "min_price"
        const val MAX_PRICE = "max_price"
        const val KEYWORD = "keyword"
    }
}
