/*
 * The app's main screen. onCreate inflates the layout and builds the navigation bar. If the
 * application already holds the tab bar JSON, it hands that JSON to ResultConsumer; otherwise it
 * shows an error snackbar. activationCenterDidFinishActivating splits the feed entries into
 * navigation bar buttons and tabs, builds a YLTabBar with this activity as its listener, and opens
 * the first tab. onTabSelected clears the back stack and replaces the content with the chosen
 * tab's screen. A back-stack listener keeps the navigation title in step with the screen in
 * R.id.content.
 */
package li.yapp.sdk.view.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ResultConsumer
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.OnClickDispatcher
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.databinding.ActivityMainBinding
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment
import li.yapp.sdk.features_y4c.auth.AuthenticationManager
import li.yapp.sdk.features_y4c.auth.data.YLAuthRepository
import li.yapp.sdk.model.YLNotifier
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.repository.activity.YLMainRepository
import li.yapp.sdk.usecase.activity.YLMainUseCase
import li.yapp.sdk.view.YLNavigationBar
import li.yapp.sdk.view.YLTabBar
import li.yapp.sdk.view.fragment.YLMoreFragment
import li.yapp.sdk.view.fragment.YLRootFragment
import li.yapp.sdk.viewmodel.activity.YLMainViewModel

/**
 * The main screen: the tab bar of the app's tab bar JSON, the selected tab's screen in
 * R.id.content under the navigation bar, and the music player above the tab bar. Once the tab bar
 * is shown, a pulled notification not shown yet pops up.
 */
@AndroidEntryPoint
class YLMainActivity : Hilt_YLMainActivity(), YLTabBar.Listener {
    /**
     * Injected fields are set through Hilt_YLMainActivity before onCreate's own code runs.
     */
    @Inject
    lateinit var notifier: YLNotifier

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var authRepository: YLAuthRepository

    @Inject
    lateinit var gson: Gson

    lateinit var binding: ActivityMainBinding
    lateinit var navigationBar: YLNavigationBar

    /** The error shown when the app's tab bar is missing; its action restarts the app. */
    var snackbar: Snackbar? = null

    /**
     * Null until tab bar JSON is applied; each activation replaces it.
     */
    var tabBar: YLTabBar? = null
        private set

    /** The entries shown as tabs, in order. */
    var tabEntries = emptyList<YLTabbarJSON.Entry>()
        private set

    /** Hands the favourites and coupons the device kept over to the server. */
    private val mainViewModel: YLMainViewModel by lazy {
        // Orma comes from the application's Hilt entry point and the service from
        // YLRetrofitModule. ViewModelProvider keeps one view model for this activity across
        // configuration changes.
        val orma = EntryPoints.get(applicationContext, ApplicationEntryPoint::class.java).orma()
        val useCase = YLMainUseCase(YLMainRepository(orma, YLRetrofitModule.provideYLService(application)))
        ViewModelProvider(this, YLMainViewModel.Factory(useCase)).get(YLMainViewModel::class.java)
    }

    /**
     * True only when the bar is visible and holds at least one tab; an empty tab list counts as
     * not shown.
     */
    val isTabBarShown: Boolean
        get() = binding.tabbar.visibility == View.VISIBLE && binding.tabbar.childCount > 0

    /**
     * Stored in the navigation bar, so it depends on onCreate having built the bar.
     */
    override var navigationTitle: String?
        get() = navigationBar.title?.toString()
        set(value) {
            navigationBar.title = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progressBar.visibility = View.GONE
        navigationBar = YLNavigationBar(this, binding.mainNavigationBarLayout)
        // When a screen is popped off the back stack, the title is refreshed from the screen now
        // in R.id.content.
        supportFragmentManager.addOnBackStackChangedListener { updateNavigationTitle() }

        val app = application as YLApplication
        if (app.hasTabbarJson) {
            ResultConsumer(this).accept(app.tabbarJson)
        } else {
            // Started again without the splash (the process was restarted): offer a restart.
            snackbar = makeRequestErrorSnackbar(binding.content, OnClickDispatcher(this)).also { it.show() }
        }
    }

    /**
     * Tells the application that the main screen is in front again, on every resume.
     */
    override fun onResume() {
        super.onResume()
        (application as YLApplication).onMainActivityResumed(this)
    }

    /** Shows the app of [tabbarJSON]: its tab bar and the first tab's screen. */
    fun activationCenterDidFinishActivating(tabbarJSON: YLTabbarJSON) {
        val app = application as YLApplication
        // The JSON is stored on the application first, so a later onCreate in the same process
        // finds it.
        app.tabbarJson = tabbarJSON
        // partition keeps the order. Entries in the navigation bar category become bar buttons and
        // every other entry becomes a tab, so entries A (bar), B and C give barEntries [A] and
        // tabs [B, C].
        val (barEntries, entries) = tabbarJSON.feed.entry.partition {
            // An entry with a null category becomes a tab.
            it.category?.hasCategoryValue(this, NAVIGATION_BAR) == true
        }
        tabEntries = entries
        navigationBar.setEntries(this, barEntries)
        // Old tab views are removed so that a second activation does not add tabs next to the old
        // ones.
        binding.tabbar.removeAllViews()
        tabBar = YLTabBar(binding.tabbar, entries, this).also {
            // Only when nothing is shown yet. After recreation the restored screen stays and no
            // tab is selected; with no tab entries, nothing is opened.
            if (supportFragmentManager.findFragmentById(R.id.content) == null && entries.isNotEmpty()) {
                it.selectTab(0, false)
            }
        }
        // These calls run on every activation, not only the first.
        notifier.deliverNotification()
        mainViewModel.changeOverFavorite()
        mainViewModel.shareCoupon()
        // If the application has a pending deep link, it is routed after the tabs are in place.
        app.takePendingFacebookDeepLink()?.let { YLRouter.redirectFromDeepLink(this, requestCacheObservable, it) }
    }

    override fun onTabSelected(index: Int, isMore: Boolean) {
        val fragment = if (isMore) {
            // With eight tab entries and MAX_TABS 5, the More screen lists entries 4 through 7,
            // the ones without a tab of their own.
            YLMoreFragment.newInstance(tabEntries.drop(YLTabBar.MAX_TABS - 1))
        } else {
            // An index with no entry returns before the back stack or content is touched.
            YLRootFragment.newInstance(tabEntries.getOrNull(index) ?: return)
        }
        // Every screen opened on top of the previous tab is popped first, so each tab starts from
        // its root screen.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .setPrimaryNavigationFragment(fragment)
            .commitNow()
        // The title comes from the entry, not from the fragment. The index is in range here
        // because getOrNull above found an entry.
        navigationTitle = if (isMore) getString(R.string.tab_more) else tabEntries[index].title
    }

    /** Plays the music of [url] in the player above the tab bar. */
    fun showMusicPlayer(url: String) {
        val fragment = YLMusicFragment().apply {
            // The player receives one entry as JSON under "entry"; makeFakeEntry builds it from
            // the URL and the injected Gson serializes it.
            arguments = bundleOf("entry" to gson.toJson(YLCommonEntry.makeFakeEntry(url)))
        }
        binding.musicPlayerContainer.visibility = View.VISIBLE
        // replace means a second call swaps in a new player rather than adding another.
        supportFragmentManager.beginTransaction().replace(R.id.music_player_container, fragment).commit()
    }

    private fun updateNavigationTitle() {
        // Any other fragment, or none, leaves the title as it was, and so does a null title.
        val fragment = supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment ?: return
        fragment.getNavigationTitle()?.let { navigationTitle = it }
    }

    companion object {
        /** Marks a tab bar entry that is a navigation bar button rather than a tab. */
        const val NAVIGATION_BAR = "navigationbar"
    }
}
