/*
 * Checks the login view model against a content server started from a directory. A login against a
 * directory that holds nothing must end as an error and leave the user signed out. Separately, a
 * refused result must map to the default message. Each view model gets its own server, which is
 * kept in a field so that tearDown can stop it after the test. The HTTP client rewrites every
 * request's port to that server's, so the service's fixed base URL still reaches it. Login answers
 * asynchronously, so await pumps the main looper until a condition holds or five seconds pass.
 */
package li.yapp.sdk.features_y4c.auth

import android.os.Looper
import contentserver.ContentServer
import java.io.File
import li.yapp.sdk.features_y4c.auth.data.YLAuthRemoteDataSource
import li.yapp.sdk.features_y4c.auth.data.YLAuthRepository
import li.yapp.sdk.features_y4c.auth.data.api.mapper.AuthJSONMapper
import li.yapp.sdk.features_y4c.auth.presentation.viewmodel.YLAuthViewModel
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.util.YLGsonUtil
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class YLAuthViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private var server: ContentServer? = null

    @After
    fun tearDown() {
        server?.shutdown()
    }

    /** The app's service, with the endpoint's requests sent to the content server's stand-in (a free port). */
    private fun viewModel(root: File): YLAuthViewModel {
        val server = ContentServer(root).also { server = it }
        // Port 0 lets the server pick any free port, and the chosen one is read back next.
        server.start(0)
        val port = server.port()
        // Only the port changes; the host stays as the base URL gives it.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(port).build()).build())
        }.build()
        val service = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(GsonConverterFactory.create(YLGsonUtil.gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(YLService::class.java)
        // The same service instance goes both to the remote data source and directly to the
        // repository.
        return YLAuthViewModel(app, YLAuthRepository(YLAuthRemoteDataSource(service), AuthJSONMapper(app), service))
    }

    /**
     * Polls for up to five seconds, running queued main-looper tasks between checks. On a timeout
     * it returns quietly and leaves the following assertions to report the failure.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun failedLoginIsAnError() {
        // A directory that does not exist gives the server nothing to serve, so the login request
        // fails.
        val viewModel = viewModel(File("missing"))
        viewModel.login()
        await { viewModel.errorMessage.value != null }

        assertTrue(viewModel.isLoginError)
        // A newly built AuthenticationManager must also see the user as signed out.
        assertFalse(AuthenticationManager(app).isSignedIn)
    }

    @Test
    fun refusedLoginShowsTheDefaultMessage() {
        // The mapper is tested on its own: a result of ng with no message must fall back to the
        // default text.
        val data = AuthJSONMapper(app).map(li.yapp.sdk.features_y4c.auth.data.api.YLAuthJSON().apply { result = "ng" })
        assertFalse(data.isSucceeded)
        assertEquals("The ID or password is wrong.", data.message)
    }
}
