/*
 * Product detail payload that YLEcConnectRepository.getProduct copies into ProductInfo; related
 * items reuse the list payload's Product type.
 */
package li.yapp.sdk.features.ecconnect.data.api

/** Product detail response: colour variations each hold their sizes. */
data class YLEcConnectProductJSON(
    val isLite: Boolean = false,
    val id: String = "",
    val name: String = "",
    val brandName: String = "",
    val price: String = "",
    val taxText: String = "",
    val description: String = "",
    val images: List<String>? = null,
    val labels: List<Label>? = null,
    val variations: List<Variation>? = null,
    val relatedItems: List<YLEcConnectProductListJSON.Product>? = null,
    val cartUrl: String = "",
) {
    data class Label(val text: String = "", val color: String = "")

    /**
     * inStock defaults to true. Children may nest to any depth, and toVariation follows them until
     * a list is null or empty.
     */
    data class Variation(
        val id: String = "",
        val text: String = "",
        val imageUrl: String = "",
        val inStock: Boolean = true,
        val children: List<Variation>? = null,
    )
}
