/*
 * Routes coupon detail reads to the server source, and coupon state reads and use marks to the
 * local source. It adds no caching or merging, so callers chain the calls themselves.
 */
package li.yapp.sdk.features.coupon.data

import io.reactivex.Completable
import io.reactivex.Single
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon

class YLCouponDetailRepository(
    private val remoteDataSource: YLCouponDetailRemoteDataSource,
    private val localDataSource: YLCouponDetailLocalDataSource,
) {
    fun getCouponDetail(url: String): Single<YLCouponDetailJSON> = remoteDataSource.getCouponDetail(url)

    fun getCoupon(feed: YLCouponDetailJSON.Feed): Single<YLCoupon> = localDataSource.getCoupon(feed)

    fun useCoupon(couponId: String): Completable = localDataSource.useCoupon(couponId)
}
