package li.yapp.sdk.features.music

import kotlinx.coroutines.Dispatchers
import li.yapp.sdk.TestContentServer
import li.yapp.sdk.TestContentServer.Companion.waitFor
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.features.music.data.YLMusicLocalDataSource
import li.yapp.sdk.features.music.data.YLMusicRemoteDataSource
import li.yapp.sdk.features.music.data.YLMusicRepository
import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase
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
    private val server = TestContentServer()
    private val app = RuntimeEnvironment.getApplication() as YLApplication
    private val viewModel = YLMusicViewModel(app, YLMusicUseCase(app,
        YLMusicRepository(YLMusicRemoteDataSource(server.service), YLMusicLocalDataSource(app, Dispatchers.IO))))

    @After
    fun tearDown() = server.close()

    @Test
    fun albumIsReadWithItsPathsResolved() {
        viewModel.load(server.url + "api/tab/music/album1")
        waitFor { viewModel.isLoading.value == false }
        val album = viewModel.album.value!!
        assertEquals("The Band", album.artist)
        assertEquals("http://localhost:8080/music/noon.mp3", album.tracks[1].audioUrl)
        // A track without an image shows the album's.
        assertEquals("http://localhost:8080/img/album1.png", album.tracks[0].imageUrl)
        assertEquals("http://localhost:8080/img/noon.png", album.tracks[1].imageUrl)
    }

    @Test
    fun missingAlbumIsAnError() {
        viewModel.load(server.url + "api/tab/music/none")
        waitFor { viewModel.isLoading.value == false }
        assertNull(viewModel.album.value)
        assertTrue(viewModel.error.value != null)
    }
}
