package li.yapp.sdk.features.ecconnect.domain.entity.components

/** A product as listed: in the product grid and among related items. */
data class ProductSummaryInfo(
    val id: String,
    val name: String,
    val subName: String,
    val price: String,
    val taxText: String,
    val imageUrl: String,
    val link: String,
    val isNew: Boolean,
    val isSale: Boolean,
    val stock: String,
)
