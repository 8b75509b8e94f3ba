/*
 * Tests the music feature at two levels. In the running app, a music link must show the player
 * fragment with its album. On its own, the view model is run against the test content server. The
 * view model is wired by hand: a remote source over the server's service and a local source on the
 * IO dispatcher. Its loads therefore run on real threads and are polled for.
 */
package li.yapp.sdk.features.music

import contentserver.ContentServer
import kotlinx.coroutines.Dispatchers
import li.yapp.sdk.R
import li.yapp.sdk.TestContentServer
import li.yapp.sdk.TestContentServer.Companion.waitFor
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.await
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.launch
import li.yapp.sdk.features.music.data.YLMusicLocalDataSource
import li.yapp.sdk.features.music.data.YLMusicRemoteDataSource
import li.yapp.sdk.features.music.data.YLMusicRepository
import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = YLApplication::class)
class YLMusicViewModelTest {
    /**
     * Closed after each test; the view model's service talks to it.
     */
    private val server = TestContentServer()
    private val app = RuntimeEnvironment.getApplication() as YLApplication
    /**
     * The use case and repository are built directly, so the view model reads from the test
     * server.
     */
    private val viewModel = YLMusicViewModel(app, YLMusicUseCase(app,
        YLMusicRepository(YLMusicRemoteDataSource(server.service), YLMusicLocalDataSource(app, Dispatchers.IO))))

    @After
    fun tearDown() = server.close()

    @Test
    fun musicLinkOpensThePlayerWithItsAlbum() {
        // This test also starts a content server on port 8080, which the asserted track and image
        // URLs point to. It is shut down in finally so the port is free for later tests.
        val content = ContentServer().apply { start(8080) }
        try {
            val main = launch()
            YLRouter.redirectToFakeEntry(main, main.requestCacheObservable, "native:/tab/music/album1")
            // The as? cast yields null until a music fragment sits in the player container, which
            // keeps the await polling.
            val music = { main.supportFragmentManager.findFragmentById(R.id.music_player_container) as? YLMusicFragment }
            // childViewModel is set only after the album has loaded.
            await { music()?.childViewModel != null }
            val album = music()!!.childViewModel!!.album
            assertEquals("The Band", album.artist)
            assertEquals("http://localhost:8080/music/noon.mp3", album.tracks[1].audioUrl)
            // A track without an image shows the album's.
            assertEquals("http://localhost:8080/img/album1.png", album.tracks[0].imageUrl)
            assertEquals("http://localhost:8080/img/noon.png", album.tracks[1].imageUrl)
        } finally {
            content.shutdown()
        }
    }

    @Test
    fun missingAlbumIsAnError() {
        // The album id none has no album on the server.
        viewModel.load(server.url + "api/tab/music/none")
        // The test polls until loading has ended, whether it succeeded or failed, before checking
        // the result.
        waitFor { viewModel.isLoading.value == false }
        assertNull(viewModel.album.value)
        // A failed load leaves the album null and sets an error.
        assertTrue(viewModel.error.value != null)
    }
}
