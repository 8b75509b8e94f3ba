/*
 * Fetches the start-up answers from the API and hands each parsed answer to the local data source.
 * Both public calls go through request(). It builds the URL, fetches it through the request cache
 * and parses the body into the type given.
 */
package li.yapp.sdk.repository.activity

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.rx.Gsonizer
import li.yapp.sdk.rx.request.RequestCacheObservable
import li.yapp.sdk.util.YLAPIUtil
import okhttp3.Request

/**
 * The start-up API calls: the device id the server issues for this install (api/bigbang) and the
 * services the app is federated with (api/bootstrap), each stored by [dataSource].
 */
class YLBigBangRepository(
    private val context: Context,
    private val requestCacheObservable: RequestCacheObservable,
    val dataSource: YLBigBangLocalDataSource = YLBigBangLocalDataSource(YLDefaultManager.getInstance(context))
) {
    /**
     * Completes only after the parsed answer has been saved; an error in the fetch, the parse or
     * the save ends it.
     */
    fun requestApplicationDeviceId(): Completable =
        request("api/bigbang", YLBigBangJSON::class.java).flatMapCompletable { dataSource.saveApplicationDeviceId(it) }

    fun requestFederatedIds(): Completable =
        request("api/bootstrap", YLBootstrapJSON::class.java).flatMapCompletable { dataSource.saveFederatedIds(it) }

    /**
     * The path is resolved against the endpoint, e.g. "api/bigbang". singleOrError succeeds only
     * when the source emits exactly one item, and fails when it emits none or more than one.
     */
    private fun <T> request(path: String, type: Class<T>): Single<T> =
        Observable.just(YLAPIUtil.getAbsoluteUrl(context, path))
            .flatMap { requestCacheObservable.create(Request.Builder().url(it).get()) }
            .map(Gsonizer(type))
            .singleOrError()

    companion object
}
