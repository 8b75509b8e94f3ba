/*
 * Reads coupons and favourites from the local database and sends them to the server's migration
 * calls. Sharing coupons and deleting them locally are separate steps that the caller puts in
 * order. Favourites are sent and removed in one chain.
 */
package li.yapp.sdk.repository.activity

import io.reactivex.Completable
import io.reactivex.Single
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.features.coupon.data.api.YLCouponMigrateRequest
import li.yapp.sdk.model.api.YLService

/**
 * Coupons and favourites kept on the device from before they were kept by the server, and their
 * hand-over to it.
 */
class YLMainRepository(private val orma: OrmaDatabase, private val service: YLService) {

    fun getLocalCouponIds(): Single<List<String>> =
        Single.fromCallable { orma.relationOfYLCoupon().selector().toList().map { it.couponId } }

    /** Sends the coupons of couponIds; gives the ids (urns) the server took. ActionFunction's kind 2. */
    fun shareCouponData(couponIds: List<String>): Single<List<String>> = Single.fromCallable {
        // Only ids found locally are sent; a used coupon sends its last-used date and an unused
        // one an empty string. On success the urns of all the requests sent are returned; an
        // unsuccessful response ends in an error with its HTTP message.
        orma.relationOfYLCoupon().couponIdIn(couponIds).selector().toList().map {
            YLCouponMigrateRequest(
                it.couponId,
                YLCouponMigrateRequest.convertParamDate(it.updatedDate),
                if (it.used) YLCouponMigrateRequest.convertParamDate(it.lastUsedDate) else ""
            )
        }
    }.flatMap { requests ->
        service.migrateCoupons(requests).map { response ->
            if (response.isSuccessful) requests.map { it.urn } else throw Exception(response.raw().message)
        }
    }

    /**
     * Deletes only rows whose coupon id is in the list given.
     */
    fun deleteLocalCoupons(couponIds: List<String>): Completable =
        Completable.fromAction { orma.relationOfYLCoupon().deleter().couponIdIn(couponIds).execute() }

    /** Sends the favourites kept on the device and, once taken, removes them here. */
    fun changeOverFavorite(): Completable = Single.fromCallable {
        // The delete runs only after migrateFavorites completes, so a failed upload keeps the
        // local favourites, and no ids means no request. The delete has no condition and clears
        // every favourite.
        orma.relationOfYLFavorite().selector().toList().map { it.entryId }
    }.flatMapCompletable { ids ->
        if (ids.isEmpty()) Completable.complete()
        else service.migrateFavorites(ids).andThen(Completable.fromAction { orma.relationOfYLFavorite().deleter().execute() })
    }
}
