/*
 * Requests the news feed through the cached request observable and parses each response into
 * YLPrJSON with Gsonizer. ActionFunction, given this repository, then maps each parsed feed to the
 * emitted pair.
 */
package li.yapp.sdk.features.news.data

import app.callbacks.ActionFunction
import io.reactivex.Observable
import li.yapp.sdk.features.news.data.api.YLPrJSON
import li.yapp.sdk.rx.Gsonizer
import li.yapp.sdk.rx.request.RequestCacheObservable
import okhttp3.Request

class YLPrDetailRepository(private val requestCacheObservable: RequestCacheObservable) {
    /** The last response, to tell whether the next one changed. */
    var lastJson: YLPrJSON? = null

    /** The news of [url], with whether it changed since the last response. */
    @Suppress("UNCHECKED_CAST")
    fun getPrDetail(url: String): Observable<Pair<Boolean, YLPrJSON>> =
        requestCacheObservable.create(Request.Builder().url(url).get())
            .map(Gsonizer(YLPrJSON::class.java))
            .map(ActionFunction(this)) as Observable<Pair<Boolean, YLPrJSON>>
}
