/*
 * Sends list reads to the server source and coupon builds to the local one; updated is passed on
 * as the build's date, and nothing is cached here.
 */
package li.yapp.sdk.features.coupon.data

import io.reactivex.Single
import java.util.Date
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon

class YLCouponRepository(
    private val remoteDataSource: YLCouponRemoteDataSource,
    private val localDataSource: YLCouponLocalDataSource,
) {
    fun getCouponList(url: String): Single<YLCouponJSON> = remoteDataSource.getCouponList(url)

    fun getCoupon(entry: YLCouponJSON.Entry, updated: Date): Single<YLCoupon> = localDataSource.getCoupon(entry, updated)
}
