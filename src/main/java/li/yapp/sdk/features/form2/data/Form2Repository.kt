/*
 * Fetches a form layout and maps it to a FormLayoutInfo, and sends the answers, turning a
 * non-empty server error message into SendException.
 */
package li.yapp.sdk.features.form2.data

import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.model.api.YLService

class Form2Repository(
    private val service: YLService,
    private val fromLayoutInfoMapper: FromLayoutInfoMapper,
) {
    suspend fun getLayout(id: String): FormLayoutInfo = fromLayoutInfoMapper.map(service.requestForm2Layout(id))

    /** Sends the answers; gives the next screen's URL, or throws SendException with the server's reason */
    suspend fun send(url: String, values: Map<String, String>, cookie: String?): String {
        val result = service.sendForm2Values(url, values, cookie)
        // An empty error message counts as none, so a result with "" as its error still succeeds.
        result.errorMessage?.takeIf { it.isNotEmpty() }?.let { throw SendException(it) }
        // A missing next URL gives an empty string rather than null.
        return result.nextScreenUrl.orEmpty()
    }

    class SendException(message: String) : Exception(message)
}
