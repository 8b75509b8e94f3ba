/*
 * The auth result and sign-in screen background as AuthJSONMapper builds them, with every string
 * non-null.
 */
package li.yapp.sdk.features_y4c.auth.domain

data class YLAuthData(
    val isSucceeded: Boolean,
    val token: String,
    val message: String,
    val backgroundImageUrl: String,
    val backgroundVideoUrl: String,
    val backgroundVideoType: String
)
