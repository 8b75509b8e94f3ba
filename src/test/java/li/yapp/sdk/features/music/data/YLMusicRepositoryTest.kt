/*
 * Checks that YLMusicRepository reads an album from the server and keeps a copy in the local data
 * source. The copy is used when the server cannot be reached. It also checks which exceptions
 * reach the caller otherwise. The local source belongs to the test instance, so a copy saved in
 * the first half of a test is read in its second half.
 */
package li.yapp.sdk.features.music.data

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.TestContentServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class YLMusicRepositoryTest {
    private val local = YLMusicLocalDataSource(RuntimeEnvironment.getApplication(), Dispatchers.IO)

    @Test
    fun albumIsReadAndKeptForWhenTheServerCannotBeReached() = runBlocking {
        val server = TestContentServer()
        val url = server.url + "api/tab/music/album1"
        val album = YLMusicRepository(YLMusicRemoteDataSource(server.service), local).getAlbum(url)
        assertEquals("Blue Album", album.feed.title)
        assertEquals(listOf("Morning", "Noon", "Night"), album.feed.entry.map { it.title })
        // Closing the server makes every later remote read fail.
        server.close()

        // A new repository over the same local source, so the album can come only from the kept
        // copy.
        val offline = YLMusicRepository(YLMusicRemoteDataSource(server.service), local).getAlbum(url)
        assertEquals("Blue Album", offline.feed.title)
    }

    @Test(expected = HttpException::class)
    fun missingAlbumIsAnError(): Unit = runBlocking {
        // use closes the server even when getAlbum throws, and the HttpException still reaches the
        // expected-exception check.
        TestContentServer().use {
            YLMusicRepository(YLMusicRemoteDataSource(it.service), local).getAlbum(it.url + "api/tab/music/none")
        }
    }

    @Test(expected = IOException::class)
    fun offlineWithoutAKeptCopyIsAnError(): Unit = runBlocking {
        // The server is closed before any read and the album other was never kept, so no copy
        // exists and the IOException propagates.
        val server = TestContentServer().apply { close() }
        YLMusicRepository(YLMusicRemoteDataSource(server.service), local).getAlbum(server.url + "api/tab/music/other")
    }
}
