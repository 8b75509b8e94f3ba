/*
 * Ends the Single of a request whose redirect is not followed. A Location header, made absolute
 * against the request URL, is the success value. An answer without one, or a failed call, becomes
 * an error.
 */
package li.yapp.sdk.features.redirect.data

import io.reactivex.SingleEmitter
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Gives the emitter the absolute URL of the answer's Location header, else an error. */
class YLRedirectRepositoryReloadDataCallback(private val emitter: SingleEmitter<Any>) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val raw = response.raw()
        val location = raw.header("Location")?.let { raw.request.url.resolve(it)?.toString() ?: it }
        if (location != null) {
            emitter.onSuccess(location)
        } else {
            emitter.tryOnError(IOException("No redirect: HTTP ${response.code()}"))
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // tryOnError drops the error once the subscriber has disposed, so the failure of a
        // cancelled call is not reported.
        emitter.tryOnError(t)
    }
}
