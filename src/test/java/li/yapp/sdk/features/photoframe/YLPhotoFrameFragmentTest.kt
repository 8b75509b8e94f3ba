/*
 * Runs the photo frame fragment in a bare activity against the local content server, and gives it
 * its use case by hand through the members injector rather than through the app's component. Each
 * test starts the fragment with a feed path and polls the view model until either the feed's cells
 * or an error arrive. It then drives the binding and the view model, and checks LiveData values
 * and view visibilities. The main test goes through frame list, frame selection, the shot from the
 * preview texture and save-and-share in that order, because each step reads state that the step
 * before it left.
 */
package li.yapp.sdk.features.photoframe

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import li.yapp.sdk.TestContentServer
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment_MembersInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLPhotoFrameFragmentTest {
    /**
     * Closed after each test so that every test starts its own server.
     */
    private val server = TestContentServer()

    @After
    fun tearDown() = server.close()

    /** The fragment in an activity, injected as the component's FragmentCI does. */
    private fun start(path: String): Pair<AppCompatActivity, YLPhotoFrameFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = YLPhotoFrameFragment.newInstance(server.url + path)
        // Marked injected before it is added, and given a use case built on the server's service,
        // so the feed comes from the test server.
        fragment.injected = true
        YLPhotoFrameFragment_MembersInjector.injectUseCase(fragment,
            YLPhotoFrameUseCase(YLPhotoFrameRepository(YLPhotoFrameRemoteDataSource(server.service))))
        // commitNow attaches the fragment synchronously, so viewModel can be read as soon as start
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun framesShotAndShareOfTheFeed() {
        val (activity, fragment) = start("api/tab/photoframe?id=1")
        val viewModel = fragment.viewModel
        // The feed loads asynchronously, so waitFor polls until the cells list has been filled.
        TestContentServer.waitFor { viewModel.cells.value!!.isNotEmpty() }
        val binding = fragment._binding!!
        // Flushes pending data-binding work so the visibilities reflect the LiveData values that
        // have just loaded.
        binding.executePendingBindings()
        assertEquals(listOf("Summer", "Winter"), viewModel.cells.value!!.map { it.title })
        // Before any tap, the first cell's frame is the selected one.
        assertEquals("http://localhost:8080/img/frame1.png", viewModel.selectedFrameUrl.value)
        assertEquals(View.VISIBLE, binding.frameListContainer.visibility)

        // A tapped frame (its cell's click) is the one put on the picture.
        viewModel.cells.value!![1].onSelectFrame(binding.frameList)
        assertEquals("http://localhost:8080/img/frame2.png", viewModel.selectedFrameUrl.value)
        // Selecting the second cell clears the first cell's isSelected.
        assertEquals(false, viewModel.cells.value!![0].isSelected.value)

        // The camera's picture stands in the preview texture.
        binding.cameraPreview.setSurfaceTexture(android.graphics.SurfaceTexture(0))
        // The click takes the picture from that texture and leaves camera mode, and the trimming
        // preview then holds the picture.
        binding.takePictureButton.performClick()
        binding.executePendingBindings()
        assertEquals(false, viewModel.isCameraMode.value)
        assertNotNull(binding.trimmingPreview.drawable)
        assertEquals(View.VISIBLE, binding.trimmingPreview.visibility)

        viewModel.onClickSaveAndShareButton()
        // The share starts as a chooser, and the ACTION_SEND intent is carried in the chooser's
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The text is the selected frame's title, Winter, followed by the hashtag.
        assertEquals("Winter with #app", send.getStringExtra(Intent.EXTRA_TEXT))
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun failedFeedShowsNoFramesAndKeepsTheCamera() {
        val (_, fragment) = start("api/tab/photoframe?id=missing")
        val viewModel = fragment.viewModel
        // With this id the feed fails, so the test waits on error instead of on cells.
        TestContentServer.waitFor { viewModel.error.value != null }
        assertNotNull(viewModel.error.value)
        // With no frames the list is hidden, and the camera stays active.
        assertEquals(View.GONE, viewModel.frameVisibility.value)
        assertEquals(true, viewModel.isCameraMode.value)
    }
}
