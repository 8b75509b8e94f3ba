package li.yapp.sdk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import li.yapp.sdk.databinding.FragmentPdfBinding
import li.yapp.sdk.util.YLStringUtil
import okhttp3.Request

/**
 * Shows a PDF: the file of the "path" argument, else the one the link downloads into the cache.
 * The file is deleted with the screen unless "deleteOnDestroy" is false.
 */
class YLPDFFragment : YLBaseFragment() {
    /** The PDF shown. */
    var pdfFile: File? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentPdfBinding? = null
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPdfBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.webView.settings.allowFileAccess = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun onDestroyView() {
        // A pending download is cancelled together with the view.
        disposable?.dispose()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Also deletes a file given through "path" unless "deleteOnDestroy" is false; the default
        // is true.
        if (args.getBoolean("deleteOnDestroy", true)) pdfFile?.delete()
        super.onDestroy()
    }

    override fun reloadData() {
        val path = args.getString("path")
        // The current time in milliseconds makes the name differ on each call. The file is only
        // written when the download branch is taken.
        val file = File(requireContext().cacheDir, "pdf_${System.currentTimeMillis()}.pdf")
        val url = YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href)
        // A given path wins over the link.
        val pdf: Observable<File> = if (path != null) {
            Observable.just(File(path))
        } else {
            getRequestCacheObservable().create(Request.Builder().url(url).get()).map { response ->
                response.body!!.use { body -> file.outputStream().use { body.byteStream().copyTo(it) } }
                file
            }
        }
        // Only one load runs at a time.
        disposable?.dispose()
        disposable = pdf
            // TaggedDispatcher's PDF branch (tag 9; that class stays out of the build): keep the
            // file and show its URI.
            .map { pdfFile = it; "file://" + it.path }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding?.webView?.loadUrl(it) }, { showReloadDataErrorSnackbar() })
    }
}
