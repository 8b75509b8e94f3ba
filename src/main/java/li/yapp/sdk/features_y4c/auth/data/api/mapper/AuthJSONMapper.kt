/*
 * Converts an auth answer into YLAuthData, replacing absent strings with empty ones and choosing
 * the message shown to the user.
 */
package li.yapp.sdk.features_y4c.auth.data.api.mapper

import android.content.Context
import li.yapp.sdk.R
import li.yapp.sdk.features_y4c.auth.data.api.YLAuthJSON
import li.yapp.sdk.features_y4c.auth.domain.YLAuthData

class AuthJSONMapper(private val context: Context) {
    /** A sign-in succeeds only with result "ok" and a token; a failure without message gets the default one. */
    fun map(json: YLAuthJSON): YLAuthData {
        // A result of "ok" with an empty token still fails.
        val succeeded = json.result == "ok" && !json.token.isNullOrEmpty()
        return YLAuthData(
            isSucceeded = succeeded,
            token = json.token.orEmpty(),
            message = json.message?.takeIf { it.isNotEmpty() || succeeded }
                ?: context.getString(R.string.auth_message_login_error),
            backgroundImageUrl = json.appearance?.backgroundImage.orEmpty(),
            backgroundVideoUrl = json.appearance?.backgroundVideo.orEmpty(),
            backgroundVideoType = json.appearance?.backgroundVideoType.orEmpty()
        )
    }
}
