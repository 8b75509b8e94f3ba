/*
 * Tests the coupon share step. Coupons stored in the local database are sent to the server and
 * their ids returned, then those coupons are deleted locally. A refused request must fail. The
 * calls run in order: shareCouponData first to get the ids, then deletesLocalCoupon with those
 * same ids. store inserts one coupon row and marks it used only when its used time is positive.
 */
package li.yapp.sdk.usecase.activity

import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.features.coupon.data.db.YLCoupon
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.repository.activity.YLMainRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class YLMainUseCaseTest {
    private val server = MockWebServer()
    private val orma = OrmaDatabase.builder(RuntimeEnvironment.getApplication()).build()
    private val service = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(YLService::class.java)
    private val useCase = YLMainUseCase(YLMainRepository(orma, service))

    @After
    fun tearDown() = server.shutdown()

    private fun store(id: String, usedAt: Long) = orma.relationOfYLCoupon().inserter().execute(YLCoupon().apply {
        couponId = id
        used = usedAt > 0
        lastUsedDate = usedAt
    })

    @Test
    fun sharedCouponsAreSentThenDeletedHere() {
        store("c1", 0)
        // 86,400,000 ms is exactly one day, so the sent used_date is expected to be one day past
        // the epoch.
        store("c2", 86_400_000)
        // An empty 200 response is enough for the share to succeed.
        server.enqueue(MockResponse())
        val ids = useCase.shareCouponData().blockingGet()
        useCase.deletesLocalCoupon(ids).blockingAwait()

        // Both coupons are sent, used or not, in insertion order.
        assertEquals(listOf("c1", "c2"), ids)
        val body = server.takeRequest().body.readUtf8()
        // The body is passed as the failure message so that a failing check shows what was sent.
        assertTrue(body, body.contains("\"urn\":\"c2\"") && body.contains("\"used_date\":\"1970-01-02 00:00:00\""))
        // Deleting with the returned ids must leave the table empty.
        assertEquals(0, orma.relationOfYLCoupon().selector().toList().size)
    }

    @Test
    fun refusedShareFails() {
        store("c1", 0)
        server.enqueue(MockResponse().setResponseCode(500))
        // A 500 must surface as an error from the share call.
        useCase.shareCouponData().test().await().assertError(Exception::class.java)
    }
}
