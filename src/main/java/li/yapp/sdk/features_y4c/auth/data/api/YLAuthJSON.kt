/*
 * Gson model of the auth API's answer, which AuthJSONMapper turns into YLAuthData. Every field is
 * nullable because any of them may be absent. SerializedName binds the hyphenated background keys.
 */
package li.yapp.sdk.features_y4c.auth.data.api

import com.google.gson.annotations.SerializedName

/** The auth API's answer: the sign-in result ("ok" with a token) and the screen's background. */
class YLAuthJSON {
    var result: String? = null
    var token: String? = null
    var message: String? = null
    var appearance: Appearance? = null

    class Appearance {
        @SerializedName("background-image")
        var backgroundImage: String? = null
        @SerializedName("background-video")
        var backgroundVideo: String? = null
        @SerializedName("background-video-type")
        var backgroundVideoType: String? = null
    }
}
