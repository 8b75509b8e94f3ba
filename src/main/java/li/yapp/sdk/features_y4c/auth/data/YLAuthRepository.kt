/*
 * Both the appearance request and the login go to the given URL, and AuthJSONMapper turns their
 * JSON into YLAuthData, so callers never see YLAuthJSON. Appearance calls YLService directly,
 * while login goes through YLAuthRemoteDataSource.
 */
package li.yapp.sdk.features_y4c.auth.data

import io.reactivex.Single
import li.yapp.sdk.features_y4c.auth.data.api.mapper.AuthJSONMapper
import li.yapp.sdk.features_y4c.auth.domain.YLAuthData
import li.yapp.sdk.model.api.YLService

class YLAuthRepository(
    private val remoteDataSource: YLAuthRemoteDataSource,
    private val mapper: AuthJSONMapper,
    private val service: YLService
) {
    /** The sign-in screen's settings (its background). */
    fun getAppearance(url: String): Single<YLAuthData> = service.requestAuth(url).map(mapper::map)

    fun login(url: String, id: String, password: String): Single<YLAuthData> =
        remoteDataSource.login(url, id, password).map(mapper::map)
}
