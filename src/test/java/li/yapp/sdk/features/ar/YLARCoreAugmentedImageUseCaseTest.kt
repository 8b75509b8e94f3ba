/*
 * Runs YLARCoreAugmentedImageUseCase through the repository and remote data source against a
 * TestContentServer. It checks how one AR feed entry maps to a marker image, a video link, a
 * transition URL and an analytics label. reloadData returns an Rx source that the tests block on.
 * The data source also keeps the parsed feed JSON, which the tests inspect after a success and
 * after a failure. The server is closed after each test.
 */
package li.yapp.sdk.features.ar

import li.yapp.sdk.TestContentServer
import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRemoteDataSource
import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository
import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLARCoreAugmentedImageUseCaseTest {
    private val server = TestContentServer()
    private val dataSource = YLARCoreAugmentedImageRemoteDataSource(server.service)
    private val useCase = YLARCoreAugmentedImageUseCase(YLARCoreAugmentedImageRepository(dataSource))

    @After
    fun tearDown() = server.close()

    @Test
    fun feedGivesMarkerVideoAndTransition() {
        // id=1 selects the feed the server returns as ar-1, with one entry.
        val data = useCase.reloadData(server.url + "api/tab/ar?id=1").blockingGet()
        assertEquals("ar-1", data.id)
        val content = data.contents.single()
        assertEquals("http://localhost:8080/img/marker1.png", content.imageUrl)
        assertEquals("https://example.com/movie/poster.mp4", content.contentUrl!!._href)
        assertEquals("video/mp4", content.contentUrl!!._type)
        assertEquals("https://example.com/campaign", content.transitionUrl)
        assertEquals("Poster", content.analytics.label)
        assertEquals("ar-1", dataSource.feedJson!!.feed.id)
    }

    @Test
    fun failedFeedIsAnErrorAndKeepsNoJson() {
        // An unknown id makes the load fail. runCatching turns the thrown error into a value the
        // test can check.
        val error = runCatching { useCase.reloadData(server.url + "api/tab/ar?id=missing").blockingGet() }.exceptionOrNull()
        assertEquals(true, error != null)
        // A failed load stores no feed JSON on the data source.
        assertNull(dataSource.feedJson)
    }
}
