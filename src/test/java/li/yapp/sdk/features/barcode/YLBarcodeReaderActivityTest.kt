/*
 * Starts YLBarcodeReaderActivity with a completion link, a QR-only format list and history turned
 * on, then walks through it. The history button swaps in the history fragment, and back returns to
 * the scanner. A scan result passed to the callback then finishes the activity with that code.
 * Finally the test reads the Orma database directly to confirm the code was saved under the same
 * completion link.
 */
package li.yapp.sdk.features.barcode

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import li.yapp.sdk.R
import li.yapp.sdk.TestContentServer.Companion.waitFor
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment
import li.yapp.sdk.util.YLBarcodeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The code reader as a code reader link opens it; the camera's decoded result is handed to its callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = YLApplication::class)
class YLBarcodeReaderActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun scannedCodeIsReturnedAndKeptInTheHistoryItsButtonOpens() {
        val intent = Intent(app, YLBarcodeReaderActivity::class.java)
            .putExtra(YLBarcodeReaderActivity.EX_BARCODE_COMPLETION, "native://tab/web/1")
            .putExtra(YLBarcodeReaderActivity.EX_BARCODE_FORMATS, YLBarcodeUtil.parseBarcodeType("QR_CODE"))
            .putExtra(YLBarcodeReaderActivity.EX_HISTORY, true)
        val activity = Robolectric.buildActivity(YLBarcodeReaderActivity::class.java, intent).setup().get()

        // The scanner fragment's root is a ViewGroup whose second child is the history button.
        val scanner = activity.supportFragmentManager.findFragmentById(R.id.content)!!.requireView() as ViewGroup
        (scanner.getChildAt(1) as Button).performClick()
        // Runs the main looper so the fragment transaction commits before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is YLBarcodeReaderHistoryFragment)
        // Back pops the history fragment, so the scanner is current again when the scan arrives.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        // Calls the result callback directly, as if a QR code with text CODE-1 were read. The byte
        // array and the null result points are not checked.
        activity.barcodeResult(BarcodeResult(Result("CODE-1", byteArrayOf(1, 2), null, BarcodeFormat.QR_CODE), null))
        // The activity finishes after the callback returns, so the test polls until it does.
        waitFor { activity.isFinishing }
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The scanned text comes back under INTENT_RESULT_BARCODE, together with RESULT_OK.
        assertEquals("CODE-1", result.getStringExtra("INTENT_RESULT_BARCODE"))
        // A second database built on the same application reads the history saved for the
        // completion link.
        val history = OrmaDatabase.builder(app).build().relationOfYLBarcodeReaderHistory().selector().completionEq("native://tab/web/1")
        assertEquals(listOf("CODE-1"), history.toList().map { it.result })
    }
}
