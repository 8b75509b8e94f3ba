package li.yapp.sdk.features.coupon.domain

/** One information row under a coupon's detail: a title and a text. */
class YLCouponDetailInformationCell(
    val title: String,
    val titleColor: Int,
    val titleVisibility: Int,
    val text: String,
    val textColor: Int,
    val textVisibility: Int,
)
