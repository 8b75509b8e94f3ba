/*
 * A JUnit rule that starts a ContentServer on a free port and points Rx's io and main thread
 * schedulers at trampoline, so requests and their callbacks finish on the calling thread. before
 * must run before service or viewModel is used, because base is lateinit and is set only there.
 * after shuts the server down and resets both Rx plugins. viewModel builds the list view model
 * from a Retrofit service, the real use case and repository, and a fresh Orma database.
 */
package li.yapp.sdk.features.shop

import android.app.Application
import android.os.Looper
import com.google.gson.GsonBuilder
import contentserver.ContentServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.net.ServerSocket
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource
import li.yapp.sdk.features.shop.data.YLShopRepository
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel
import li.yapp.sdk.model.api.YLService
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The content server's stand-in on a free port; Rx runs on the test thread. */
class ShopTestEnvironment : ExternalResource() {
    val app: Application get() = RuntimeEnvironment.getApplication()
    private val server = ContentServer()
    lateinit var base: String

    override fun before() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Binding port 0 lets the system choose a free port, which is released at once so the
        // server can bind it.
        val port = ServerSocket(0).use { it.localPort }
        server.start(port)
        base = "http://localhost:$port/"
    }

    override fun after() {
        server.shutdown()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * base can be replaced to aim at another server; Gson parses dates in the given pattern, which
     * ends in a numeric zone offset.
     */
    fun service(base: String = this.base): YLService = Retrofit.Builder().baseUrl(base)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(YLService::class.java)

    /** The shop screen's view model over the real use case, repository and data source. */
    fun viewModel(service: YLService = service()) = YLShopListViewModel(app,
        YLShopUseCase(app, YLShopRepository(YLShopRemoteDataSource(service), OrmaDatabase.builder(app).build())))

    /**
     * Runs the tasks that are waiting on the main looper.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
