/*
 * Hilt fills requestCacheObservable during onAttach, so reading it before then throws, as it does
 * for any uninitialised lateinit.
 */
package li.yapp.sdk.view.fragment

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.rx.request.RequestCacheObservable

/** A fragment that gets the app's request cache injected. */
@AndroidEntryPoint
open class RequestCacheFragment : Hilt_RequestCacheFragment() {
    @Inject
    lateinit var requestCacheObservable: RequestCacheObservable
}
