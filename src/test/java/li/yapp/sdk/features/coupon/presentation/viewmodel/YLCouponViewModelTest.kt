/*
 * Runs YLCouponViewModel for the coupon list over the real use case, repository and data sources,
 * and reads the cells' LiveData and the recorded callback calls. viewModel wires that chain over
 * any YLService, so a test can point it at a MockWebServer instead of the test server. load
 * reloads and then idles the main looper, so posted values are set before the assertions.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.view.LayoutInflater
import android.view.View
import app.handlers.FavoriteErrorHandler
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentCouponBinding
import li.yapp.sdk.features.coupon.CouponTestEnvironment
import li.yapp.sdk.features.coupon.data.YLCouponLocalDataSource
import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource
import li.yapp.sdk.features.coupon.data.YLCouponRepository
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import li.yapp.sdk.features.favorite.data.YLFavorite
import li.yapp.sdk.model.api.YLService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLCouponViewModelTest {
    @get:Rule
    val env = CouponTestEnvironment()
    private val calls = ArrayList<String>()

    /**
     * Defaults to the rule's service, built lazily on the test server's base url.
     */
    private fun viewModel(service: YLService = env.service) = YLCouponViewModel(env.app, YLCouponUseCase(env.app,
        YLCouponRepository(YLCouponRemoteDataSource(service), YLCouponLocalDataSource(env.app, YLCouponManager(env.app)))))
        .apply { callback = env.recorder(calls) }

    private fun load(viewModel: YLCouponViewModel, url: String) = viewModel.apply {
        reloadData(url)
        env.idle()
    }

    @Test
    fun listShowsAvailableCouponsOnly() {
        val viewModel = load(viewModel(), env.base + "api/tab/coupon/1")
        // associateBy keeps the cells' order, so the key list checks order as well as which
        // coupons remain.
        val cells = viewModel.cells.value!!.associateBy { it.coupon.id }
        assertEquals(listOf("c1001", "c1003", "c1006", "c1007"), cells.keys.toList())
        val plain = cells.getValue("c1001")
        assertEquals(View.VISIBLE, plain.textOnlyImageVisibility.value)
        // The text-only background is one of five drawables; which one is not fixed.
        assertTrue(plain.textOnlyImageId.value in listOf(R.drawable.bg_coupon_01, R.drawable.bg_coupon_02,
            R.drawable.bg_coupon_03, R.drawable.bg_coupon_04, R.drawable.bg_coupon_05))
        assertEquals("10% off everything", plain.title.value)
        assertEquals(View.GONE, plain.maskVisibility.value)
        val used = cells.getValue("c1003")
        assertEquals(View.VISIBLE, used.maskVisibility.value)
        // The used date is checked only by its prefix.
        assertTrue(used.usedDate.value!!.startsWith("2024/01/0"))
        assertEquals(View.VISIBLE, cells.getValue("c1006").registrationVisibility.value)
        assertEquals("00:10:00 left", cells.getValue("c1007").expirationDate.value)

        // Binding the view model to the inflated layout checks through data binding that the
        // no-coupon view is hidden when cells exist.
        val binding = FragmentCouponBinding.inflate(LayoutInflater.from(env.app))
        binding.viewModel = viewModel
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.noCouponContainer.visibility)
    }

    @Test
    fun emptyOrFailedFeedShowsNoCouponOrError() {
        val server = MockWebServer()
        // MockWebServer answers in queue order: the first load gets an empty feed, the second a
        // 500.
        server.enqueue(MockResponse().setBody("{\"feed\":{\"title\":\"Coupons\",\"entry\":[]}}"))
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = load(viewModel(env.service(server.url("/").toString())), server.url("/api/tab/coupon").toString())
        // An empty feed shows the no-coupon view and calls nothing on the callback.
        assertEquals(View.VISIBLE, viewModel.noCouponVisibility.value)
        load(viewModel, server.url("/api/tab/coupon").toString())
        // The failed load is the only one that reaches the callback, with the error snackbar.
        assertEquals(listOf("showErrorSnackbar"), calls)
        server.shutdown()
    }

    @Test
    fun favouriteFromTheListIsStoredAndSent() {
        val viewModel = load(viewModel(), env.base + "api/tab/coupon/1")
        val cell = viewModel.cells.value!!.first()
        viewModel.onFavoriteClick(cell)
        env.idle()
        // A tap on the favourite icon sets the cell's flag, stores the favourite and sends one
        // event.
        assertEquals(true, cell.isFavorite.value)
        assertTrue(YLFavorite.getInstance(env.app, "c1001").has())
        assertEquals(listOf("sendFavoriteEvent[Coupons, c1001, 10% off everything]"), calls)

        // A save that fails sets the icon back and says so.
        FavoriteErrorHandler(cell, false, viewModel).accept(Exception())
        assertEquals(false, cell.isFavorite.value)
        assertEquals("showFavoriteErrorMessage", calls.last())
    }
}
