package li.yapp.sdk.features.coupon.domain

/** A coupon's detail: its cell, its information rows and the feed's title and id. */
class YLCouponDetailData(
    val isFavorite: Boolean,
    val couponCell: YLCouponDetailCell,
    val informationCells: List<YLCouponDetailInformationCell>,
    val title: String?,
    val id: String?,
)
