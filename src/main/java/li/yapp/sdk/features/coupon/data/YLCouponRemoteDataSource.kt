/*
 * Fetches the coupon list JSON for url through YLService and passes the service's Single through
 * unchanged.
 */
package li.yapp.sdk.features.coupon.data

import io.reactivex.Single
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.model.api.YLService

/** Reads the coupon list from the server. */
class YLCouponRemoteDataSource(private val service: YLService) {
    fun getCouponList(url: String): Single<YLCouponJSON> = service.requestCouponContents(url)
}
