/*
 * Passes the main screen's migration steps to the repository. It adds only the check that skips
 * the coupon upload when the device holds no coupons.
 */
package li.yapp.sdk.usecase.activity

import io.reactivex.Completable
import io.reactivex.Single
import li.yapp.sdk.repository.activity.YLMainRepository

/**
 * The main screen's start-up hand-over of what the device kept: favourites and coupons.
 */
class YLMainUseCase(val repository: YLMainRepository) {

    fun changeOverFavorite(): Completable = repository.changeOverFavorite()

    /** The ids of the device's coupons the server took over (none sent when there are none). ActionFunction's kind 11. */
    fun shareCouponData(): Single<List<String>> = repository.getLocalCouponIds().flatMap { ids ->
        if (ids.isNotEmpty()) repository.shareCouponData(ids) else Single.just(emptyList())
    }

    /**
     * Deletes only rows whose id is in the list given.
     */
    fun deletesLocalCoupon(couponIds: List<String>): Completable = repository.deleteLocalCoupons(couponIds)

    companion object
}
