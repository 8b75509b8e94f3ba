/*
 * Fetches a coupon's detail JSON for url through YLService and returns the service's Single
 * unchanged, with no caching.
 */
package li.yapp.sdk.features.coupon.data

import io.reactivex.Single
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.model.api.YLService

/** Reads a coupon's detail from the server. */
class YLCouponDetailRemoteDataSource(private val service: YLService) {
    fun getCouponDetail(url: String): Single<YLCouponDetailJSON> = service.requestCouponDetailContents(url)
}
