/*
 * Shows a bio page's cells from YLBioViewModel in a RecyclerView and serves as the view model's
 * callback for loading, errors and cell taps. Each auto-scrolling carousel gets an Rx interval,
 * kept in autoScrolls by carousel view. That interval is disposed when the carousel is rebound,
 * when new cells arrive or when the view is destroyed. Search bar cells get search as their
 * handler, which saves the keyword and redirects to the search URL.
 */
package li.yapp.sdk.features.freelayout

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultConsumer
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.databinding.FragmentBioBinding
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.features.freelayout.view.YLBioAdapter
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.repository.fragment.YLSearchBarHistoryLocalDataSource
import li.yapp.sdk.util.YLStringUtil
import java.util.concurrent.TimeUnit

/** A free layout (bio) page: the cells of its feed in a list; a tap follows the cell's link. */
class YLBioFragment : YLBaseFragment(), YLBioViewModel.Callback {
    /**
     * Null outside the view's lifetime; cleared in onDestroyView.
     */
    private var binding: FragmentBioBinding? = null
    private lateinit var viewModel: YLBioViewModel
    /** The auto-scroll ticks of the bound carousels, one each. */
    private val autoScrolls = HashMap<RecyclerView, Disposable>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBioBinding.inflate(inflater, container, false).also { binding = it }
        // RecyclerView reuses carousel views, so any earlier tick for the same view is disposed
        // before a new one starts.
        val adapter = YLBioAdapter(inflater.context)
        // an auto-scrolling carousel moves on one card per tick
        adapter.onCarouselBound = { carousel, cell ->
            autoScrolls.remove(carousel)?.dispose()
            if (cell.isAutoScroll && cell.cells.isNotEmpty()) {
                // interval first fires after one full period, on a background scheduler, so it
                // switches to the main thread before the view is touched.
                autoScrolls[carousel] = Observable.interval(cell.autoScrollInterval, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResultConsumer(carousel))
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(YLBioViewModel::class.java)
        viewModel.callBack = this
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            cells.filterIsInstance<YLBioSearchBarCell>().forEach { it.onSearch = ::search }
            // Ticks from the old cells stop before the new cells are bound.
            clearAutoScrolls()
            (binding?.recyclerView?.adapter as? YLBioAdapter)?.cells = cells
            // The screen is not tracked when the page sits inside a scroll menu; otherwise each
            // cells update sends one event.
            if (!args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) YLAnalytics.sendScreenTrackingForBio(requireActivity(), viewModel.feed.title, viewModel.feed.id)
        }
        // Loads only when the view model has no cells yet, so a recreated view reuses what the
        // view model holds.
        if (viewModel.cells.value == null) reloadData()
    }

    private fun clearAutoScrolls() {
        autoScrolls.values.forEach { it.dispose() }
        autoScrolls.clear()
    }

    override fun onDestroyView() {
        // The ticks are stopped and the callback dropped so that nothing touches a destroyed view.
        clearAutoScrolls()
        viewModel.callBack = null
        binding = null
        super.onDestroyView()
    }

    override fun reloadData() {
        viewModel.reloadData(getRequestCacheObservable(), YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href))
    }

    /** Keeps [keyword] in the page's search history and opens the search. */
    private fun search(cell: YLBioSearchBarCell, keyword: String) {
        // A cell without a search URL does nothing.
        val url = cell.searchUrl.takeIf { it.isNotEmpty() } ?: return
        // The history write runs on the io scheduler and its errors are dropped; the redirect does
        // not wait for it.
        YLSearchBarHistoryLocalDataSource(OrmaDatabase.builder(requireContext()).build()).saveHistory(url, keyword)
            .subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
        // The keyword is added as a query parameter, which Uri.Builder encodes.
        YLRedirectConfig.from(this).fakeEntry(Uri.parse(url).buildUpon().appendQueryParameter("keyword", keyword).build().toString()).redirect()
    }

    override fun showErrorSnackbar(message: String) {
        // No snackbar is shown when the view is already gone.
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    override fun showLoadingDialog() = showProgressDialog()

    override fun hideLoadingDialog() = hideProgressDialog()

    override fun onCellClick(cell: YLBioCell) {
        YLRedirectConfig.from(this).entry(cell.entry).redirect()
    }
}
