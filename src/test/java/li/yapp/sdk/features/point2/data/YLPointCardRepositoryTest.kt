package li.yapp.sdk.features.point2.data

import android.graphics.Color
import android.view.Gravity
import contentserver.ContentServer
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.model.api.YLService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The point card feed of stubs/content read into what the screen shows. */
@RunWith(RobolectricTestRunner::class)
class YLPointCardRepositoryTest {
    private val port = ServerSocket(0).use { it.localPort }
    private val server = ContentServer().apply { start(port) }
    private val base = "http://localhost:$port/"
    private val repository = YLPointCardRepository(
        RuntimeEnvironment.getApplication(),
        Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build()
            .create(YLService::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun cardWithGroupsAndCodes() {
        val card = (runBlocking { repository.getPointCard(base + "api/tab/pointcard2/1") } as YLPointCardRepository.Result.Card).layout
        assertEquals(PointCardLayout.Type.PORTRAIT, card.type)
        assertEquals(0.05f, card.entry.appearance.cornerRadius, 0.001f)
        assertEquals(listOf(1, 2, 2), card.entry.groups.map { it.size })
        val points = card.entry.groups[1][0]
        assertEquals("1,250 pt", points.text)
        assertEquals(Gravity.END, points.textAppearance.align)
        assertEquals(Color.BLACK, points.textAppearance.color)
        assertEquals(PointCardLayout.Target.FULL_SCREEN, card.entry.groups[1][1].link?.target)
        // An exit needs no URL.
        assertEquals(PointCardLayout.Target.EXIT, card.entry.groups[2][1].link?.target)
        assertEquals(CodeType.CODE128, card.barcode.type)
        assertTrue(card.barcode.pinCodeVisibility)
        assertEquals(CodeType.QR, card.qrCode.type)
    }

    @Test
    fun loginFirst() {
        val result = runBlocking { repository.getPointCard(base + "api/tab/pointcard2/2") }
        assertEquals("native:/tab/custom/pointcard-login", (result as YLPointCardRepository.Result.NotLoggedIn).authInfo.loginUrl)
    }

    @Test(expected = HttpException::class)
    fun missingFeed() {
        runBlocking { repository.getPointCard(base + "api/tab/pointcard2/9") }
    }
}
