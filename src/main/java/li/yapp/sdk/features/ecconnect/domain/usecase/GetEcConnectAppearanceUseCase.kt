/*
 * Asks the repository for the screen appearances at an API base URL; operator invoke lets callers
 * call the use case like a function.
 */
package li.yapp.sdk.features.ecconnect.domain.usecase

import io.reactivex.Single
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.EcConnectAppearance

class GetEcConnectAppearanceUseCase(private val repository: YLEcConnectRepository) {
    operator fun invoke(apiBaseUrl: String): Single<EcConnectAppearance> = repository.getAppearance(apiBaseUrl)
}
