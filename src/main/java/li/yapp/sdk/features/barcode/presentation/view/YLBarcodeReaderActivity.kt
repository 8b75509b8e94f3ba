/*
 * Hosts ScannerFragment in a plain FrameLayout and acts as its BarcodeCallback. The fragment
 * builds a DecoratedBarcodeView limited to the formats in the EX_BARCODE_FORMATS mask and decodes
 * a single code. barcodeResult then saves the text through the injected repository, and only
 * afterwards sets the result and finishes. Permission results are forwarded to the fragment's
 * CaptureManager, which exists only between the fragment's onCreateView and onDestroyView.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.view.helper.YLFragmentNavigator

/**
 * Scans one code and returns it to the caller (INTENT_RESULT_BARCODE), after keeping it in the
 * history of its completion.
 * Extras: EX_BARCODE_COMPLETION, EX_BARCODE_FORMATS (YLBarcodeUtil's mask, 0 for all) and
 * EX_HISTORY (a button opens the completion's history).
 */
@AndroidEntryPoint
class YLBarcodeReaderActivity : Hilt_YLBarcodeReaderActivity(), BarcodeCallback {
    @Inject
    lateinit var repository: YLBarcodeReaderHistoryRepository

    /**
     * Null whenever the fragment in R.id.content is not a ScannerFragment, so the calls forwarded
     * to it are skipped.
     */
    private val scanner get() = supportFragmentManager.findFragmentById(R.id.content) as? ScannerFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container takes R.id.content so that fragments can be placed by that id.
        setContentView(FrameLayout(this).apply { id = R.id.content })
        // Runs only on first creation. After a restore, the fragment manager brings the fragment
        // back itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.content, ScannerFragment()).commitNow()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // CaptureManager asks for the camera permission through this activity, so the activity has
        // to pass the answer on.
        scanner?.capture?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun barcodeResult(result: BarcodeResult) {
        YLAnalytics.sendEventForCodeReaderRead(this, result.text)
        // saveHistory suspends, so the result is set and finish called only after the save
        // completes. A scan with no completion skips the save.
        lifecycleScope.launch {
            val completion = intent.getStringExtra(EX_BARCODE_COMPLETION)
            if (!completion.isNullOrEmpty()) repository.saveHistory(completion, result.text)
            setResult(Activity.RESULT_OK, Intent().putExtra("INTENT_RESULT_BARCODE", result.text))
            finish()
        }
    }

    /** The camera; a fragment so that the history can take its place and give it back. */
    class ScannerFragment : Fragment() {
        /**
         * Set in onCreateView and nulled in onDestroyView, so the lifecycle calls below are
         * null-safe.
         */
        var capture: CaptureManager? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val activity = requireActivity()
            val intent = activity.intent
            YLAnalytics.sendScreenTrackingForCodeReader(activity)
            val barcodeView = DecoratedBarcodeView(activity)
            // CaptureManager reads its own settings from the launching intent and restores its
            // state on recreation.
            capture = CaptureManager(activity, barcodeView).apply { initializeFromIntent(intent, savedInstanceState) }
            val mask = intent.getIntExtra(EX_BARCODE_FORMATS, 0)
            // Bit n of the mask allows the format with ordinal n, and 0 allows all. For example,
            // mask 5 (bits 0 and 2) allows the first and third BarcodeFormat values.
            barcodeView.decoderFactory = DefaultDecoderFactory(BarcodeFormat.values().filter { mask == 0 || mask and (1 shl it.ordinal) != 0 })
            // Decoding stops after one result, which goes to the activity's barcodeResult. The
            // cast fails under any other host activity.
            barcodeView.decodeSingle(activity as BarcodeCallback)
            val root = FrameLayout(activity).apply { addView(barcodeView) }
            if (intent.getBooleanExtra(EX_HISTORY, false)) {
                root.addView(Button(activity).apply {
                    setText(R.string.barcode_reader_history)
                    setOnClickListener {
                        // A missing completion opens the history with an empty one.
                        YLFragmentNavigator(this@ScannerFragment)
                            .navigateToBarcodeReaderHistory(intent.getStringExtra(EX_BARCODE_COMPLETION) ?: "")
                    }
                }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
            }
            return root
        }

        override fun onResume() {
            super.onResume()
            // The camera starts and stops with these calls, so CaptureManager must follow the
            // fragment's resume and pause.
            capture?.onResume()
        }

        override fun onPause() {
            capture?.onPause()
            super.onPause()
        }

        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            capture?.onSaveInstanceState(outState)
        }

        override fun onDestroyView() {
            // The manager goes with the view, and onCreateView builds a fresh one when the scanner
            // comes back.
            capture?.onDestroy()
            capture = null
            super.onDestroyView()
        }
    }

    companion object {
        /**
         * Intent extra keys read by both the activity and ScannerFragment.
         */
        const val EX_BARCODE_COMPLETION = "EX_BARCODE_COMPLETION"
        const val EX_BARCODE_FORMATS = "EX_BARCODE_FORMATS"
        const val EX_HISTORY = "EX_HISTORY"
    }
}
