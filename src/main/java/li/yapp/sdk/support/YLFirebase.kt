/*
 * Reads the sender id from Firebase and builds the push-token registration URL, with code then
 * token added as encoded query parameters after "api/push/register" on the endpoint.
 */
package li.yapp.sdk.support

import android.content.Context
import com.google.firebase.FirebaseApp
import li.yapp.sdk.util.YLAPIUtil

/** Firebase settings of the app and the URL that registers its push token with the API. */
object YLFirebase {
    /**
     * Reads the default FirebaseApp, so Firebase must be initialised before this is called.
     */
    fun getSenderId(): String? = FirebaseApp.getInstance().options.gcmSenderId

    /** The API URL that registers [token] for the app of activation [code]. */
    fun buildRequestUrl(context: Context, token: String, code: String): String? =
        YLAPIUtil.endpoint(context).newBuilder()
            .addPathSegments("api/push/register")
            .addQueryParameter("code", code)
            .addQueryParameter("token", token)
            .build().toString()
}
