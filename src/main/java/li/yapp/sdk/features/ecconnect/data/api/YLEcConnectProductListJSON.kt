/*
 * Product list payload that YLEcConnectRepository.getProductList reduces to the Lite flag and
 * ProductSummaryInfo items; a null products list gives none.
 */
package li.yapp.sdk.features.ecconnect.data.api

/** Product list response; isLite marks a Lite plan, which has no favourites. */
data class YLEcConnectProductListJSON(
    val isLite: Boolean = false,
    val products: List<Product>? = null,
) {
    /**
     * Mapped field for field by toSummary.
     */
    data class Product(
        val id: String = "",
        val name: String = "",
        val subName: String = "",
        val price: String = "",
        val taxText: String = "",
        val imageUrl: String = "",
        val link: String = "",
        val isNew: Boolean = false,
        val isSale: Boolean = false,
        val stock: String = "",
    )
}
