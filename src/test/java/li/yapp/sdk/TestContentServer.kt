/*
 * Starts a ContentServer on a free port and builds a Retrofit YLService against it, so tests can
 * call the API directly; close stops the server.
 */
package li.yapp.sdk

import android.os.Looper
import com.google.gson.GsonBuilder
import contentserver.ContentServer
import java.io.Closeable
import java.net.ServerSocket
import li.yapp.sdk.model.api.YLService
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The content server's stand-in on a free port, with the app's API on it. */
class TestContentServer : Closeable {
    /**
     * Binding port 0 lets the system pick a free port; the socket is closed again before
     * ContentServer binds the same number.
     */
    val port = ServerSocket(0).use { it.localPort }
    private val server = ContentServer().apply { start(port) }
    val url = "http://localhost:$port/"
    /**
     * Dates are read with this pattern and a numeric zone such as +0900.
     */
    val service: YLService = Retrofit.Builder().baseUrl(url)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(YLService::class.java)

    override fun close() = server.shutdown()

    companion object {
        /** Runs the main looper until [done] holds (10 s at most). */
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            // Unlike await, this returns without failing when time runs out, so the caller has to
            // check the outcome itself.
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
