package li.yapp.sdk.features.coupon.domain

/** The coupon list: its cells and the feed's title and id. */
class YLCouponData(val cells: List<YLCouponCell>, val title: String?, val id: String?)
