/*
 * Sends the id and password as a map to the given login URL through YLService and returns the raw
 * auth JSON as a Single.
 */
package li.yapp.sdk.features_y4c.auth.data

import io.reactivex.Single
import li.yapp.sdk.features_y4c.auth.data.api.YLAuthJSON
import li.yapp.sdk.model.api.YLService

class YLAuthRemoteDataSource(private val service: YLService) {
    fun login(url: String, id: String, password: String): Single<YLAuthJSON> =
        service.requestAuthLogin(url, mapOf("id" to id, "password" to password))
}
