/*
 * Builds the data layer of the EC connect feature against a local content server for view model
 * tests. The constructor starts the server on a free port, points a Retrofit service with Gson and
 * RxJava2 adapters at it, and sets up an in-memory Orma database. It also makes the RxJava IO
 * scheduler and the Android main-thread scheduler run on the calling thread. As a result, the
 * repositories built lazily over the service finish their work before each call returns.
 * `shutdown` must run after every test, so that the server stops and the scheduler hooks do not
 * leak into other tests.
 */
package li.yapp.sdk.features.ecconnect

import android.app.Application
import contentserver.ContentServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.net.ServerSocket
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRemoteDataSource
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository
import li.yapp.sdk.features.ecconnect.data.YLEcConnectSearchRepository
import li.yapp.sdk.features.ecconnect.data.api.mapper.ChildQueryParamsMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.SearchItemMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.*
import li.yapp.sdk.features.favorite.data.YLFavoriteLocalDataSource
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.model.api.YLService
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The content server stand-in on a free port, with the classes the component would build over it. */
class EcConnectTestServer {
    private val server = ContentServer()
    val baseUrl: String
    val application: Application = RuntimeEnvironment.getApplication()
    val service: YLService
    val orma: OrmaDatabase = OrmaDatabase.builder(application).build()

    init {
        // Binding port 0 makes the OS choose a free port; `use` closes the socket so that the
        // content server can bind the same port next.
        val port = ServerSocket(0).use { it.localPort }
        server.start(port)
        baseUrl = "http://localhost:$port"
        // Retrofit requires a base URL that ends in a slash, so one is added here although
        // `baseUrl` itself has none.
        service = Retrofit.Builder().baseUrl("$baseUrl/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(YLService::class.java)
        // With the trampoline schedulers, `subscribeOn(io)` and `observeOn(main)` both run in
        // place. Tests can therefore read LiveData values right after the call that triggers a
        // load.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    fun link(path: String) = "$baseUrl/api/ecconnect/v1/ecconnect/tab1/$path"

    /**
     * Favourites go to the server through the same service and are stored in the test's Orma
     * database, so one test can add and then read them back.
     */
    val favoriteRepository = YLFavoriteRepository(YLFavoriteRemoteDataSource(service, com.google.gson.Gson()), YLFavoriteLocalDataSource(orma))

    /**
     * Built lazily, only when a test first asks for it. The text and container mappers are single
     * instances shared by the list, search and free-word search appearance mappers that need them.
     */
    val repository by lazy {
        val text = TextAppearanceMapper()
        val container = ContainerAppearanceMapper()
        val image = ImageAppearanceMapper()
        val editText = EditTextAppearanceMapper(text)
        val priceTextBox = PriceTextBoxAppearanceMapper(container, text)
        YLEcConnectRepository(
            YLEcConnectRemoteDataSource(service),
            AppearanceMapper(
                ListViewAppearanceMapper(container, image, text, editText),
                DetailViewAppearanceMapper(),
                SearchViewAppearanceMapper(container, image, priceTextBox, RadioButtonAppearanceMapper(), text),
                FreeWordSearchViewAppearanceMapper(container, image, ListBorderAppearanceMapper(), text, editText),
            ),
        )
    }

    /**
     * A separate graph for the search conditions. It builds its own text and container mappers and
     * passes the application's resources to the item mapper.
     */
    val searchRepository by lazy {
        val text = TextAppearanceMapper()
        val container = ContainerAppearanceMapper()
        YLEcConnectSearchRepository(
            service,
            SearchItemMapper(
                application.resources, container, ImageAppearanceMapper(), PriceTextBoxAppearanceMapper(container, text),
                ListBorderAppearanceMapper(), RadioButtonAppearanceMapper(), text,
            ),
            ChildQueryParamsMapper(),
        )
    }

    /**
     * Resetting both plugins restores the real schedulers; without it, later tests in the same JVM
     * would keep running Rx work synchronously.
     */
    fun shutdown() {
        server.shutdown()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }
}
