/*
 * Detail model of one product; variations form a two-level tree in which each colour holds its
 * sizes in children, and adding to the cart sends the chosen variation's id with the product id.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.components

/** A product's detail; each colour variation holds its size variations as children. */
data class ProductInfo(
    val isLite: Boolean,
    val id: String,
    val name: String,
    val brandName: String,
    val price: String,
    val taxText: String,
    val description: String,
    val images: List<String>,
    val labels: List<Label>,
    val variations: List<Variation>,
    val relatedItems: List<ProductSummaryInfo>,
    val cartUrl: String,
) {
    data class Label(val text: String, val color: Int)

    data class Variation(
        val id: String,
        val text: String,
        val imageUrl: String,
        val inStock: Boolean,
        val children: List<Variation>,
    )
}
