/*
 * Shows a book's PDF in a WebView. On first creation, the entry extra's link goes to
 * YLPdfReaderViewModel, which downloads the file. The resulting file URL is loaded into the
 * WebView, the progress bar follows the loading flag, and errors show a toast.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.OnClickDispatcher
import li.yapp.sdk.databinding.ActivityPdfReaderBinding
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLPdfReaderViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.util.YLGsonUtil

/** Shows the PDF of the book of the "entry" extra's link (a link with sku= and media=pdf). */
@AndroidEntryPoint
class YLPdfReaderActivity : Hilt_YLPdfReaderActivity() {
    private val viewModel: YLPdfReaderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPdfReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.settings.allowFileAccess = true
        binding.closeButton.setOnClickListener(OnClickDispatcher(this))
        viewModel.isLoading.observe(this) { binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.pdfUrl.observe(this) { binding.webView.loadUrl(it) }
        viewModel.error.observe(this) {
            Toast.makeText(this, R.string.fragment_error_view_server_error_title, Toast.LENGTH_SHORT).show()
        }
        // After recreation, the observers receive the held URL again, so no second download
        // starts.
        if (savedInstanceState == null) {
            val entry = YLGsonUtil.gson().fromJson(intent.getStringExtra("entry"), YLCommonEntry::class.java)
            viewModel.load(entry.getUrlLink())
        }
    }
}
