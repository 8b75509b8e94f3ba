/*
 * Base activity that holds an injected RequestCacheObservable and a navigation title, which
 * subclasses override to read and write their own navigation bar.
 */
package li.yapp.sdk.view.activity

import javax.inject.Inject
import li.yapp.sdk.rx.request.RequestCacheObservable

/**
 * Base of the activities that show the app's screens; its fragments request their feeds through
 * its [requestCacheObservable].
 */
open class YLFragmentActivity : YLBaseActivity() {
    /**
     * Set by injection before onCreate's own code runs; reading it earlier throws.
     */
    @Inject
    lateinit var requestCacheObservable: RequestCacheObservable

    /** The title of the screen shown; a screen opened from here takes it as its back title. */
    open var navigationTitle: String? = null
}
