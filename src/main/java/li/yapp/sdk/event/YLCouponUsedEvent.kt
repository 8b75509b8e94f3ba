package li.yapp.sdk.event

import li.yapp.sdk.features.coupon.domain.YLCoupon

/** A coupon was used. */
class YLCouponUsedEvent(val coupon: YLCoupon)
