/*
 * Exercises the activation center against a mock server. Activating with a code must store the
 * code, fetch the tabbar and send one local finish broadcast. Signing in must post form-encoded
 * email and password. Missing credentials must fail at once. Every request from the shared client
 * is redirected by an interceptor to the mock server's host and port, whatever address the center
 * builds. This lets the tests check the path and body the server received. Network work completes
 * asynchronously, so each network test loops on the main looper until it sees its result or ten
 * seconds pass.
 */
package li.yapp.sdk.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.rx.request.RequestCacheObservable
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLActivationCenterTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    // Requests for the endpoint go to the mock server instead.
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val url = chain.request().url.newBuilder().host(server.hostName).port(server.port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }.build()
    /**
     * The center is handed a cache observable built on the redirecting client, so all its fetches
     * land on the mock server.
     */
    private val center = YLActivationCenter.defaultCenter(context, RequestCacheObservable(client))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun activationStoresCodeFetchesTabbarAndTellsItIsDone() {
        // Counts broadcasts with the finish action; the wait ends on the first one, and exactly
        // one is expected afterwards.
        var finished = 0
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) { finished++ }
        }, IntentFilter("YLActivationCenterDidFinishActivatingNotification"))
        server.enqueue(MockResponse().setBody("""{"feed":{"title":"App","entry":[{"title":"Home"}]}}"""))

        val tabbars = mutableListOf<YLTabbarJSON>()
        // Collects every tabbar the activation emits; exactly one is expected.
        center.activateWithActivationCodeObservable("CODE1").subscribe { tabbars.add(it) }
        val end = System.currentTimeMillis() + 10_000
        // Idling the main looper lets posted work and the local broadcast run; the loop gives up
        // after ten seconds.
        while (finished == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The code passed in must be persisted through the activation code manager.
        assertEquals("CODE1", YLActivationCodeManager.getInstance(context).activationCode)
        // Only the path is compared, because the interceptor rewrote the host and port.
        assertEquals("/api/tabbar", server.takeRequest().path)
        assertEquals("Home", tabbars.single().feed.entry[0].title)
        assertEquals(1, finished)
    }

    @Test
    fun signInPostsEmailAndPassword() {
        server.enqueue(MockResponse().setBody("""{"feed":{"entry":[{"title":"My app"}]}}"""))
        // subscribeOn moves the request off the test thread, and the test observer collects the
        // emitted result.
        val apps = center.authorizeWithEmailObservable("a@example.com", "pw").subscribeOn(Schedulers.io()).test()
        val end = System.currentTimeMillis() + 10_000
        while (apps.valueCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val request = server.takeRequest()
        assertEquals("POST /api/app", "${request.method} ${request.path}")
        // The body is form-encoded, so the at sign arrives as %40.
        assertEquals("email=a%40example.com&password=pw", request.body.readUtf8())
        assertEquals("My app", apps.values().single().feed.entry[0].title)
    }

    @Test
    fun signInWithoutCredentialsFails() {
        // No response is queued and nothing waits: the error must be delivered during
        // subscription.
        center.authorizeWithEmailObservable(null, "x").test().assertErrorMessage("email or password is not found")
    }
}
