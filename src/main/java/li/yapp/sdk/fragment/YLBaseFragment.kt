/*
 * Base of the app's feed screens. onCreate decodes the tab bar entry and the link to load from the
 * arguments with Gson. A subclass's reloadData passes its request to setRequestObservable, which
 * keeps at most one request running and ties it to this fragment's lifecycle. Network calls go
 * through the hosting YLFragmentActivity's request cache, or through one shared fallback cache.
 * Load failures are shown by a snackbar whose action calls reloadData again.
 */
package li.yapp.sdk.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import li.yapp.sdk.core.presentation.extension.hideProgressDialog
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.extension.showProgressDialog
import li.yapp.sdk.interfaces.YLProgressDialogInterface
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.rx.Gsonizer
import li.yapp.sdk.rx.request.RequestCacheObservable
import li.yapp.sdk.rx.request.RequestObservable
import li.yapp.sdk.rx.request.RequestObservable2
import li.yapp.sdk.view.activity.YLFragmentActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Base of the screens a tab or a link opens. Its arguments carry the entry ("entry", the JSON of a
 * tab bar entry), optionally the link to load ("link", else the entry's first link) and the title
 * of the screen it was opened from ("NAVIGATION_TITLE"). Subclasses load their feed in
 * [reloadData] through [setRequestObservable].
 */
open class YLBaseFragment : Fragment(), YLProgressDialogInterface {
    /**
     * Never null after onCreate: the fragment's arguments, or an empty Bundle when there are none.
     * Subclasses read their own keys from it.
     */
    @JvmField
    var args: Bundle = Bundle()

    @JvmField
    var tabbarEntry = YLTabbarJSON.Entry()

    @JvmField
    var tabbarLink = YLLink()

    private var navigationTitle: String? = null
    private var requestDisposable: Disposable? = null
    /**
     * Built at construction and passed to every request, so each request can end with this
     * fragment's lifecycle events.
     */
    private val lifecycleProvider: LifecycleProvider<Lifecycle.Event> =
        AndroidLifecycle.createLifecycleProvider(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = arguments ?: Bundle()
        val gson = Gsonizer.gson
        args.getString("entry")?.let { tabbarEntry = gson.fromJson(it, YLTabbarJSON.Entry::class.java) }
        // Priority: an explicit "link" JSON first, then the entry's first link, then the empty
        // default. For example, an entry with links a and b and no "link" argument gives a.
        tabbarLink = args.getString("link")?.let { gson.fromJson(it, YLLink::class.java) }
            ?: tabbarEntry.link?.firstOrNull()
            ?: tabbarLink
    }

    override fun onDestroy() {
        // Cancels a request still running when the screen goes away.
        requestDisposable?.dispose()
        super.onDestroy()
    }

    /** The title of this screen: the one set, else the entry's. */
    open fun getNavigationTitle(): String? = navigationTitle ?: tabbarEntry.title

    open fun setNavigationTitle(title: String?) {
        navigationTitle = title
    }

    /** Loads (again) what the screen shows. */
    open fun reloadData() {}

    /** Runs [observable]'s request while this screen lives; a new one replaces the running one. */
    fun setRequestObservable(observable: RequestObservable<*>) {
        // The previous request is disposed first, so repeated reloadData calls never run two
        // requests at once.
        requestDisposable?.dispose()
        requestDisposable = observable.request(this, lifecycleProvider)
    }

    /** Gives [observable]'s cached response at once, then runs its request. */
    fun setRequestObservable(observable: RequestObservable2<*>) {
        setRequestObservable(observable.call())
    }

    fun getRequestCacheObservable(): RequestCacheObservable =
        (activity as? YLFragmentActivity)?.requestCacheObservable ?: plainRequestCacheObservable

    /** Says the data could not be loaded, with a button that reloads it. */
    fun showReloadDataErrorSnackbar() {
        // Shows nothing before onCreateView or after onDestroyView, when there is no view to
        // anchor the snackbar to.
        val view = view ?: return
        // The snackbar's action calls the subclass's reloadData.
        activity?.makeRequestErrorSnackbar(view) { reloadData() }?.show()
    }

    override fun showProgressDialog() {
        activity?.showProgressDialog()
    }

    override fun hideProgressDialog() {
        activity?.hideProgressDialog()
    }

    override fun callRequestCache(builder: Request.Builder): Observable<Response> =
        getRequestCacheObservable().create(builder)

    companion object {
        /** For screens outside the app's activities, which have no injected one. */
        private val plainRequestCacheObservable by lazy { RequestCacheObservable(OkHttpClient()) }
    }
}
