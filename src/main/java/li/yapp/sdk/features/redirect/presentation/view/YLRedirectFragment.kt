/*
 * Shows a centred spinner while reloadData asks where the tab's link leads, sending the headers a
 * custom detail page would send. The resulting URL goes to YLRouter.redirectToFakeEntry, and a
 * failure shows the reload snackbar. The subscription lives in disposable and is disposed with the
 * view, so no result reaches a destroyed view.
 */
package li.yapp.sdk.features.redirect.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.redirect.data.YLRedirectRepository
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.fragment.webview.YLCustomDetailFragment
import li.yapp.sdk.util.YLStringUtil

/**
 * A link that only redirects: asks where it leads and lets the router show that screen in its
 * place.
 */
class YLRedirectFragment : YLBaseFragment() {
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(ProgressBar(context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun reloadData() {
        val url = YLStringUtil.fixInnterPathToGlobalPath(context, tabbarLink._href)
        // A repeated reload drops the pending request first, so only the latest one can redirect.
        disposable?.dispose()
        // A new repository, and with it a new client, is built on each reload. The callback only
        // emits strings, which the cast below relies on.
        disposable = YLRedirectRepository(requireActivity().application)
            .getRedirectLocation(url, YLCustomDetailFragment.getExtraHeaders(requireContext(), url))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ YLRouter.redirectToFakeEntry(this, it as String) }, { showReloadDataErrorSnackbar() })
    }
}
