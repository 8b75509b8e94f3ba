/*
 * Tests the repository's two startup fetches against a mock server reached through an interceptor
 * that rewrites host and port. The device id request stores the returned adid under the current
 * sku. The federated id request stores the id of the entry named karte. Results are read back from
 * the same preferences object that the local data source writes to.
 */
package li.yapp.sdk.repository.activity

import li.yapp.sdk.config.YLDefaultManager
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

@RunWith(RobolectricTestRunner::class)
class YLBigBangRepositoryTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = YLDefaultManager(context)

    // Requests for the endpoint go to the mock server instead.
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val url = chain.request().url.newBuilder().host(server.hostName).port(server.port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }.build()
    private val repository = YLBigBangRepository(context, RequestCacheObservable(client), YLBigBangLocalDataSource(preferences))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun storesDeviceIdUnderSku() {
        // The sku must be set first, because the returned id is stored under it.
        preferences.setSku("sku1")
        server.enqueue(MockResponse().setBody("""{"adid":"A1"}"""))
        repository.requestApplicationDeviceId().blockingAwait()

        assertEquals("/api/bigbang", server.takeRequest().path)
        assertEquals("A1", preferences.getADID("sku1"))
    }

    @Test
    fun deviceIdWithoutSkuFails() {
        server.enqueue(MockResponse().setBody("""{"adid":"A1"}"""))
        // With no sku set, the completable must end in a NullPointerException.
        repository.requestApplicationDeviceId().test().await().assertError(NullPointerException::class.java)
    }

    @Test
    fun storesKarteFederationId() {
        // Two federations are returned; only the one named karte is kept, even though it is not
        // first.
        server.enqueue(MockResponse().setBody("""{"federations":[{"name":"other","id":"X"},{"name":"karte","id":"K1"}]}"""))
        repository.requestFederatedIds().blockingAwait()

        assertEquals("/api/bootstrap", server.takeRequest().path)
        assertEquals("K1", preferences.karteId)
    }
}
