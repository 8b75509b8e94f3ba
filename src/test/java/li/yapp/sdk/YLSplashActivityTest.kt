package li.yapp.sdk

import android.content.DialogInterface
import contentserver.ContentServer
import li.yapp.sdk.view.activity.YLMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLSplashActivityTest {
    @Test
    fun serverDownShowsErrorThenRetries() {
        val splash = Robolectric.buildActivity(YLSplashActivity::class.java).setup().get()
        await { splash.errorDialog?.isShowing == true }
        val server = ContentServer().apply { start(8080) }
        try {
            splash.errorDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals(YLMainActivity::class.java.name, awaitStartedActivity().component?.className)
        } finally {
            server.shutdown()
        }
    }
}
