/*
 * Builds YLCouponDetailViewModel over the real use case, repository, remote source (Retrofit to
 * the test server) and local source (YLCouponManager), with a recording callback. Each coupon id
 * picks a coupon the server serves in a given state: plain, disabled, out of term, countdown or
 * QR. Timers run on env.timer, so tick moves them one second and then delivers posted LiveData.
 * Callback names in the assertions are the names of the callback interface's methods, since the
 * recorder stores method names.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.content.ClipboardManager
import android.content.Context
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.coupon.CouponTestEnvironment
import li.yapp.sdk.features.coupon.data.YLCouponDetailLocalDataSource
import li.yapp.sdk.features.coupon.data.YLCouponDetailRemoteDataSource
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase
import li.yapp.sdk.features.favorite.data.YLFavorite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLCouponDetailViewModelTest {
    @get:Rule
    val env = CouponTestEnvironment()
    private val calls = ArrayList<String>()
    /**
     * Lazy, so it is created inside the test after the rule's before has run, when env.service has
     * its base url.
     */
    private val manager by lazy { YLCouponManager(env.app) }
    private val useCase by lazy {
        YLCouponDetailUseCase(env.app, YLCouponDetailRepository(YLCouponDetailRemoteDataSource(env.service), YLCouponDetailLocalDataSource(env.app, manager)))
    }

    /** The detail of id, loaded; its callback uses the coupon when asked, as the fragment does. */
    private fun detail(id: String): YLCouponDetailViewModel {
        val viewModel = YLCouponDetailViewModel(env.app, useCase)
        // The callback is set before reloadData, so the calls made while loading, such as
        // sendScreen and createViews, are recorded.
        viewModel.callback = env.recorder(calls) { if (it == "useCoupon") viewModel.useCoupon() }
        viewModel.requestUrl = env.base + "api/tab/coupon?id=$id"
        viewModel.reloadData()
        // Idling delivers the LiveData values the load posted.
        env.idle()
        return viewModel
    }

    private fun tick() {
        env.timer.advanceTimeBy(1, TimeUnit.SECONDS)
        env.idle()
    }

    @Test
    fun detailShowsCouponInformationAndItsExpiryTicks() {
        val viewModel = detail("c1001")
        val cell = viewModel.couponData.value!!
        assertEquals("10% off everything", cell.title)
        assertEquals(listOf("How to use", "Terms"), viewModel.informationCells.value!!.map { it.title })
        // containsAll checks that these two calls happened, but not their order or any other
        // calls.
        assertTrue(calls.containsAll(listOf("sendScreen[Coupons, c1001]", "createViews")))

        tick()
        assertTrue(cell.expirationDate.value!!.endsWith("days left"))
    }

    @Test
    fun disabledCouponGivesItsMessage() {
        val viewModel = detail("c1004")
        // The disabled coupon leads only to the error snackbar; the use case is then queried
        // directly so the error's message can be read.
        assertEquals(listOf("showErrorSnackbar"), calls)
        val error = useCase.reloadData(viewModel.requestUrl!!).test().errors().single()
        assertEquals(env.app.getString(R.string.coupon_already_disabled), error.message)
    }

    @Test
    fun firstTapAsksAndSecondUsesTheCoupon() {
        val events = ArrayList<Any>()
        // The collector is launched and the looper idled before the detail loads, so it is already
        // collecting when the used-coupon event is sent.
        val collector = GlobalScope.launch(Dispatchers.Main) { EventSingleton.usedCoupon.events.collect { events.add(it) } }
        env.idle()
        val viewModel = detail("c1001")
        calls.clear()
        // The first tap only asks for confirmation; the second makes the callback call useCoupon,
        // which sends the use event, shows the used state and emits one usedCoupon event.
        viewModel.onUseClick()
        assertEquals(listOf("showConfirmation"), calls)
        viewModel.onUseClick()
        env.await { events.size == 1 }
        assertEquals(listOf("showConfirmation", "useCoupon", "sendUseEvent[Coupons, c1001, c1001, 10% off everything]", "showUsedCoupon"), calls)
        assertFalse(viewModel.couponData.value!!.usedDate.value.isNullOrEmpty())
        // Using the coupon also marks its row as used in the database.
        assertTrue(manager.database.relationOfYLCoupon().selector().couponIdEq("c1001").value().used)
        // GlobalScope outlives the test, so the collector is cancelled by hand.
        collector.cancel()
    }

    @Test
    fun couponOutOfTermCannotBeUsed() {
        val viewModel = detail("c1002")
        env.idle()
        // An out-of-term coupon's use button is dimmed to 0.3 alpha, and tapping it calls nothing.
        assertEquals(0.3f, viewModel.couponData.value!!.useButtonAlpha.value)
        calls.clear()
        viewModel.onUseClick()
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun countdownTicksEachSecond() {
        val viewModel = detail("c1007")
        val cell = viewModel.couponData.value!!
        // The countdown starts at ten minutes; one tick gives 00:09:59.
        assertEquals("00:10:00 left", cell.countdownRemain.value)
        tick()
        assertEquals("00:09:59 left", cell.countdownRemain.value)
    }

    @Test
    fun qrCouponTakesOnlyItsOwnCode() {
        val viewModel = detail("c1008")
        calls.clear()
        viewModel.onUseClick()
        viewModel.onUseClick()
        assertEquals(listOf("showConfirmation", "showQrCodeReader"), calls)
        // A scanned url for a different coupon is rejected; the coupon's own url with fragment A1
        // is accepted and stored with '-' in place of '#'.
        viewModel.useQrCoupon("https://example.com/coupon/other#A1")
        assertEquals("showInvalidQrMessage", calls.last())
        viewModel.useQrCoupon("https://example.com/coupon/c1008#A1")
        env.idle()
        assertEquals("https://example.com/coupon/c1008-A1", viewModel.qrCodeValue)
        // The use event carries the QR value, the url without its fragment, and the coupon's
        // title.
        assertTrue(calls.contains("sendUseEvent[Coupons, https://example.com/coupon/c1008-A1, https://example.com/coupon/c1008, Scan to use]"))
    }

    @Test
    fun favouriteAndCopyOnTheDetail() {
        val viewModel = detail("c1001")
        calls.clear()
        viewModel.onFavoriteClick()
        env.idle()
        assertTrue(YLFavorite.getInstance(env.app, "c1001").has())
        // Sorting drops the order of the two calls from the assertion, leaving only which calls
        // were made.
        assertEquals(listOf("sendFavoriteEvent[Coupons, c1001, 10% off everything]", "switchFavorite[true]"), calls.sorted())

        // The coupon code is set directly, and copying puts exactly that text on the clipboard.
        viewModel.couponData.value!!.couponCode = "ABC123"
        viewModel.onCopyClick()
        val clipboard = env.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ABC123", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("showCopyMessage", calls.last())
    }
}
