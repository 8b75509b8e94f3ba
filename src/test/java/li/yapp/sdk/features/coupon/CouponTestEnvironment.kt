/*
 * JUnit rule for coupon tests. before starts ContentServer on a free port, records its base url
 * and swaps Rx schedulers; after shuts the server down and restores the schedulers. The Retrofit
 * YLService is built lazily from base, so it must first be read after before has run. Helpers
 * drain the main looper, poll with a time limit, and record callback calls through a dynamic
 * proxy.
 */
package li.yapp.sdk.features.coupon

import android.app.Application
import android.os.Looper
import com.google.gson.GsonBuilder
import contentserver.ContentServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import java.net.ServerSocket
import li.yapp.sdk.model.api.YLService
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The content server's stand-in on a free port with the API over it; Rx runs on the test thread,
 * its timers on [timer].
 */
class CouponTestEnvironment : ExternalResource() {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val timer = TestScheduler()
    private val server = ContentServer()
    /**
     * Set in before; reading it earlier throws.
     */
    lateinit var base: String
    /**
     * Built on first access, which must come after before has set base.
     */
    val service: YLService by lazy { service(base) }

    override fun before() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        // The main-thread scheduler is also trampolined, so observeOn(main) work runs inline too.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Port 0 lets the OS pick a free port; the socket is closed right away so the server can
        // bind that port.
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
     * Also used with other base urls, such as a MockWebServer's; dates are parsed with a numeric
     * timezone offset.
     */
    fun service(base: String): YLService = Retrofit.Builder().baseUrl(base)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(YLService::class.java)

    /** Runs what waits on the main looper (posted LiveData values, coroutines). */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until done holds (events produced on another thread), at most a second. */
    fun await(done: () -> Boolean) {
        // At most 100 rounds with a 10 ms sleep, about one second plus the time spent idling.
        repeat(100) {
            idle()
            // The condition is checked after idling, so a condition already met costs one idle and
            // no sleep.
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** A callback of type T that records each call as "name [args]" and hands it to [also]. */
    inline fun <reified T> recorder(calls: MutableList<String>, crossinline also: (String) -> Unit = {}): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls.add(method.name + (args?.toList() ?: ""))
            // Each call is recorded as the method name followed by its argument list, for example
            // sendScreen[Coupons, c1001], or just the name when there are no arguments; also then
            // gets only the name.
            also(method.name)
            // Every call returns null, so T's methods must return nothing or an object type.
            null
        } as T
}
