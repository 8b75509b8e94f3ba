/*
 * Application object that keeps the loaded tab bar JSON, answers design settings from it and
 * queues work for the main activity. onCreate publishes the instance in the companion so the
 * static getters can reach it. getConfig and getColor read the tab bar feed's appearance values
 * and return null until tabbarJson is assigned. runOnMainActivity runs a MainActivityRunnable at
 * once when a live main activity can still take fragment transactions; otherwise it queues the
 * runnable until onMainActivityResumed records the activity and drains the queue. It also gives
 * WorkManager the injected WorkerFactory.
 */
package li.yapp.sdk.application

import android.content.Context
import android.graphics.Color
import androidx.work.Configuration
import androidx.work.WorkerFactory
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import dagger.hilt.android.HiltAndroidApp
import java.lang.ref.WeakReference
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.model.YLNotifier
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.rx.request.RequestCacheObservable
import li.yapp.sdk.view.activity.YLMainActivity
import okhttp3.OkHttpClient

/**
 * The application: holds the tab bar JSON of the running app, the design settings read from it and
 * the main activity that runnables from other screens are handed to.
 */
@HiltAndroidApp
open class YLApplication : Hilt_YLApplication(), Configuration.Provider {

    interface OnRetrieveTabbarJSONListener {
        fun onRetrieve(tabbarJSON: YLTabbarJSON)
    }

    interface MainActivityRunnable {
        fun run(activity: YLMainActivity)
    }

    @Inject
    lateinit var client: OkHttpClient

    @Inject
    lateinit var requestCacheObservable: RequestCacheObservable

    @Inject
    lateinit var workerFactory: WorkerFactory

    @Inject
    lateinit var notifier: YLNotifier

    /**
     * Assigned after loading; reading it before then throws, so callers check hasTabbarJson first.
     */
    lateinit var tabbarJson: YLTabbarJSON

    var warningTarget = SnackbarWarningTarget.NONE

    /** Deep link of a deferred app link, opened once the main screen is shown. */
    var pendingFacebookDeepLink: String? = null
        private set

    val isPreview: Boolean
        get() = isPreview(this)

    /**
     * Built on first access and then kept. It is null when the ga_trackingId string is empty, so
     * callers must handle a missing tracker.
     */
    val tracker: Tracker? by lazy {
        getString(R.string.ga_trackingId).takeIf { it.isNotEmpty() }?.let {
            GoogleAnalytics.getInstance(this).newTracker(it)
        }
    }

    /**
     * Weak, so the application does not keep a destroyed activity alive. It stays empty until the
     * first onMainActivityResumed.
     */
    private var mainActivity = WeakReference<YLMainActivity>(null)
    private val pendingRunnables = mutableListOf<MainActivityRunnable>()

    override fun onCreate() {
        super.onCreate()
        // getInstance and getApplication return null until this has run.
        instance = this
    }

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    fun setPendingFacebookDeepLink(url: String?) {
        pendingFacebookDeepLink = url
    }

    /**
     * Returns the link once and clears it, so a second call gives null.
     */
    fun takePendingFacebookDeepLink(): String? = pendingFacebookDeepLink.also { pendingFacebookDeepLink = null }

    val hasTabbarJson: Boolean
        get() = ::tabbarJson.isInitialized

    /**
     * A design setting of the app: the tab bar feed's category ".../#!/appearance?[key]"; null when
     * it has none or no tab bar is loaded yet.
     */
    fun getConfig(key: String): String? =
        if (hasTabbarJson) tabbarJson.feed.category.getCategoryAppearance(this, key) else null

    /** A design colour ("#RRGGBB" or "#AARRGGBB"), null when unset or malformed. */
    fun getColor(key: String): Int? = getConfig(key)?.takeIf { it.isNotEmpty() }?.let {
        try {
            // parseColor throws on text it cannot read, such as "#12", and that text becomes null
            // instead of a crash.
            Color.parseColor(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Runs [runnable] on the main activity now, or when it is next resumed (also while it is stopped:
     * no fragment can be shown after its state is saved).
     */
    fun runOnMainActivity(runnable: MainActivityRunnable) {
        val activity = mainActivity.get()
        if (activity != null && !activity.isFinishing && !activity.supportFragmentManager.isStateSaved) {
            runnable.run(activity)
        } else {
            pendingRunnables.add(runnable)
        }
    }

    internal fun onMainActivityResumed(activity: YLMainActivity) {
        mainActivity = WeakReference(activity)
        // Copied and cleared before running. A runnable that queues another one therefore adds to
        // the emptied list, not to the list being iterated.
        val runnables = pendingRunnables.toList()
        pendingRunnables.clear()
        runnables.forEach { it.run(activity) }
    }

    companion object {
        private var instance: YLApplication? = null

        @JvmStatic
        fun getInstance(): YLApplication? = instance

        @JvmStatic
        fun getApplication(): YLApplication? = instance

        @JvmStatic
        fun getDensity(context: Context): Float = context.resources.displayMetrics.density

        @JvmStatic
        fun getDisplayWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

        @JvmStatic
        fun isPreview(context: Context): Boolean = context.resources.getBoolean(R.bool.is_preview)
    }
}
