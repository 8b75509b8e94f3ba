/*
 * Shows the home feed as a list. onCreateView builds a BaseAdapter over entries, then starts
 * loadHome for the tab's URL. On success, the feed's entries replace the list and the adapter is
 * notified; on error, a reload snackbar is shown. The subscription is kept in disposable and ended
 * in onDestroyView, so a response that arrives after the view is gone is not delivered.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.databinding.FragmentHomeHorizontalBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.rx.Gsonizer
import li.yapp.sdk.rx.request.RequestCacheObservable
import okhttp3.OkHttpClient
import okhttp3.Request
import li.yapp.sdk.util.YLStringUtil

/** The home feed as a list of thumbnails, each opening its entry's link. */
@AndroidEntryPoint
class YLHomeHorizontalFragment : Hilt_YLHomeHorizontalFragment() {
    @Inject
    @JvmField
    var client: OkHttpClient? = null

    @Inject
    @JvmField
    var requestCacheObservable: RequestCacheObservable? = null

    /**
     * Empty until the feed arrives, so at first the adapter reports zero rows.
     */
    private var entries = emptyList<YLEntry>()
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeHorizontalBinding.inflate(inflater, container, false)
        val adapter = object : BaseAdapter() {
            override fun getCount() = entries.size
            override fun getItem(position: Int) = entries[position]
            override fun getItemId(position: Int) = position.toLong()
            // convertView is not reused; every row inflates a new thumbnail through
            // YLHomeFragment.thumbnail.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
                YLHomeFragment.thumbnail(this@YLHomeHorizontalFragment, inflater, parent, entries[position])
        }
        binding.homeList.adapter = adapter
        // The !! depends on Hilt having filled this field in onAttach, which runs before
        // onCreateView.
        disposable = loadHome(requestCacheObservable!!, YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href)).subscribe({
            entries = it.feed.entry
            // Screen tracking is sent only when the args lack BUNDLE_IS_IN_SCROLL_MENU or hold it
            // as false.
            if (!args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) YLAnalytics.sendScreenTrackingForHome(requireActivity(), it.feed.title, it.feed.id)
            adapter.notifyDataSetChanged()
        }, { showReloadDataErrorSnackbar() })
        return binding.root
    }

    override fun onDestroyView() {
        // Disposed before the view is torn down, so the success callback cannot notify an adapter
        // whose list is gone.
        disposable?.dispose()
        super.onDestroyView()
    }

    companion object {
        /**
         * Subscribes on the io scheduler and moves to the main thread only after Gsonizer has
         * mapped the response to YLHomeJSON. Callers, YLHomeVerticalFragment included, get parsed
         * feeds on the main thread.
         */
        internal fun loadHome(cache: RequestCacheObservable, url: String) =
            cache.create(Request.Builder().url(url))
                .subscribeOn(Schedulers.io())
                .map(Gsonizer(YLHomeJSON::class.java))
                .observeOn(AndroidSchedulers.mainThread())
    }
}
