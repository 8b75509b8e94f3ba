/*
 * Tests notification popups at three levels. First, the use case that picks which notification to
 * pop up. Second, the dialog's view model and its binding. Third, the app flow: a popup shows at
 * start, and a push received while the main screen is stopped pops up after it resumes. The use
 * case reads from the test server and records delivered notifications through its local data
 * source. markDelivered therefore changes what later findNotification calls in the same test
 * return.
 */
package li.yapp.sdk.features.notification

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import contentserver.ContentServer
import li.yapp.sdk.TestContentServer
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.await
import li.yapp.sdk.awaitStartedActivity
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.databinding.DialogNotificationBinding
import li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource
import li.yapp.sdk.features.notification.data.YLNotificationRemoteDataSource
import li.yapp.sdk.features.notification.data.YLNotificationRepository
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel
import li.yapp.sdk.model.gson.fragmented.YLNotifyNotificationJSON
import li.yapp.sdk.service.YLFirebaseMessagingService
import li.yapp.sdk.view.activity.YLMainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLNotificationViewModelTest {
    private val server = TestContentServer()
    private val app = RuntimeEnvironment.getApplication()
    private val useCase = YLNotificationUseCase(YLNotificationRepository(YLNotificationRemoteDataSource(server.service),
        YLNotificationLocalDataSource(app, YLDefaultManager(app)), app))
    /**
     * A bare activity used as lifecycle owner and inflater for the dialog binding.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun tearDown() = server.close()

    @Test
    fun popupIsTheFirstPullNotificationNotShownYetOrTheOneNumbered() {
        // blockingGet waits on the test thread for the notification JSON.
        val json = useCase.getNotification().blockingGet()
        // With a null id, the first pull notification not yet delivered is chosen.
        val pull = useCase.findNotification(json, null)!!
        assertEquals("app:1:popup:21", pull.id)
        // Seven transform values: the seventh is ignored.
        val density = app.resources.displayMetrics.density
        // Each transform value is multiplied by the display density and truncated by toInt.
        assertArrayEquals(intArrayOf(10, 20, 30, 40, 50, 60).map { (it * density).toInt() }.toIntArray(),
            pull.getParsedCategory(app).transform)

        useCase.markDelivered(pull)
        // Once the popup is marked delivered, a null id finds nothing more to pop up.
        assertNull(useCase.findNotification(json, null))
        // An explicit id still finds its push notification.
        assertEquals("app:1:push:12", useCase.findNotification(json, "12")?.id)
    }

    @Test
    fun popupHidesAnEmptySummaryAndItsButtonsAct() {
        // The dialog view model needs no dependencies; its entry is set directly from parsed JSON.
        val viewModel = YLNotificationDialogViewModel()
        val binding = DialogNotificationBinding.inflate(activity.layoutInflater).apply {
            lifecycleOwner = activity
            this.viewModel = viewModel
        }
        viewModel.entry.value = Gson().fromJson("""{"title":"Welcome","summary":""}""", YLNotifyNotificationJSON.Entry::class.java)
        binding.executePendingBindings()
        assertEquals("Welcome", binding.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.titleText.visibility)
        // An empty summary hides the description while the title stays visible.
        assertEquals(View.GONE, binding.descriptionText.visibility)

        binding.clickLayer.performClick()
        // action holds the last button pressed: the click layer sets OPEN, the close button sets
        // CLOSE.
        assertEquals(YLNotificationDialogViewModel.Action.OPEN, viewModel.action.value)
        binding.closeButton.performClick()
        assertEquals(YLNotificationDialogViewModel.Action.CLOSE, viewModel.action.value)
    }

    @Test
    fun popupAtStartThenAPushWhileStoppedPopsUpOnResume() {
        val content = ContentServer().apply { start(8080) }
        try {
            // Setting up the splash activity starts the main activity, whose recorded intent is
            // taken next.
            Robolectric.buildActivity(YLSplashActivity::class.java).setup()
            val controller = Robolectric.buildActivity(YLMainActivity::class.java, awaitStartedActivity()).setup()
            // The popup dialog fragments currently attached to the main activity.
            val popups = { controller.get().supportFragmentManager.fragments.filterIsInstance<YLNotificationDialogFragment>() }
            // At start, only the single Welcome popup shows.
            await { popups().map { it.viewModel.entry.value?.title } == listOf("Welcome") }

            // Stopped, its state saved: the push waits for the main screen to come back.
            controller.pause().stop()
            // The service is created through Robolectric, and the message carrying id 12 is
            // delivered to it directly.
            Robolectric.buildService(YLFirebaseMessagingService::class.java).create().get()
                .onMessageReceived(RemoteMessage(bundleOf(YLFirebaseMessagingService.KEY_NOTIFICATION_ID to "12")))
            // The main looper is idled repeatedly with short sleeps, so the work started by the
            // message can finish while the activity is still stopped.
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            controller.start().resume()
            // After resume, a popup for the pushed notification appears next to the earlier one.
            await { popups().any { it.viewModel.entry.value?.title == "New coupon" } }
        } finally {
            content.shutdown()
        }
    }
}
