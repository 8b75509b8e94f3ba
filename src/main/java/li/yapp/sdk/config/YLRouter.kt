/*
 * Routes in-app links to screens and actions. A URL or entry is split into path segments (api,
 * controller, action) and sent down one of three routes: a dedicated handler (video fetch, action
 * verbs, code reader, AR, billing, app launch), an Activity intent, or an in-place fragment swap.
 * Every public redirect overload builds a YLRedirectConfig and ends in redirectToActivity(config),
 * which hands external and non-API schemes to redirectToUrl; redirectToUrl in turn calls
 * config.redirect() for app-scheme links. The shared allow list set through
 * setDeepLinkAllowUrlList is consulted before browser, full-screen and custom-page deep links
 * open. switchFragment needs a resumed Activity and defers itself to ON_RESUME otherwise.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.maps.model.LatLng

import dagger.hilt.EntryPoints

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.URISyntaxException
import java.util.regex.Pattern

import kotlin.reflect.KClass

import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.core.domain.entity.MessageString
import li.yapp.sdk.core.presentation.extension.hideProgressDialog
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.checkin.presentation.YLGPSCheckin
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.features.ebook.presentation.view.YLPdfReaderActivity
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment
import li.yapp.sdk.features.favorite.data.YLFavorite
import li.yapp.sdk.features.favorite.presentation.YLFavoriteFragment
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.freelayout.YLBioFragment
import li.yapp.sdk.features.legal.presentation.YLLegalDetailFragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity
import li.yapp.sdk.features.point2.presentation.view.YLPointCardLoginFragment
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.video.data.api.YLVideoDetailJSON
import li.yapp.sdk.features.video.presentation.view.YLVideoActivity
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.fragment.YLBaseFragment
import li.yapp.sdk.fragment.YLContactDetailFragment
import li.yapp.sdk.fragment.YLPDFFragment
import li.yapp.sdk.fragment.YLScrollMenuFragment
import li.yapp.sdk.fragment.YLScrollWeldetorFragment
import li.yapp.sdk.fragment.YLWeldetorFragment
import li.yapp.sdk.fragment.webview.YLCustomDetailFragment
import li.yapp.sdk.fragment.webview.YLMypageFragment
import li.yapp.sdk.interfaces.YLFragmentInFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.rx.request.RequestCacheObservable
import li.yapp.sdk.rx.request.RequestObservable
import li.yapp.sdk.support.YLBillingClient
import li.yapp.sdk.support.YLCrashlytics
import li.yapp.sdk.support.YLRakutenPointCard
import li.yapp.sdk.util.YLAPIUtil
import li.yapp.sdk.util.YLBarcodeUtil
import li.yapp.sdk.util.YLGsonUtil
import li.yapp.sdk.util.YLStringUtil
import li.yapp.sdk.util.YLUri
import li.yapp.sdk.view.activity.FullScreenFragmentActivity
import li.yapp.sdk.view.activity.YLFragmentActivity
import li.yapp.sdk.view.activity.YLFragmentBaseActivity
import li.yapp.sdk.view.activity.YLMainActivity
import li.yapp.sdk.view.dialog.YLMessageDialog
import li.yapp.sdk.view.fragment.YLRootFragment

import app.callbacks.ActionFunction
import callbacks.BillingFinallyAction
import app.callbacks.ErrorHandlers
import app.callbacks.FavoriteConsumer
import callbacks.PurchaseResultRunnable
import callbacks.PurchaseSuccessConsumer
import app.callbacks.RedirectConsumer
import app.callbacks.ResultConsumer
import callbacks.SubscribeErrorConsumer
import callbacks.SubscribeSuccessConsumer
import tasks.ShowSubscribeErrorRunnable

open class YLRouter {

    /**
     * Verbs that getAction derives from an action URL. NONE means the URL is not an action URL and
     * is not a launch path, or it has too few segments. NOT_IMPLEMENTED means the URL is an action
     * URL whose verb is not recognised.
     */
    enum class Action {
        NONE,
        NOT_IMPLEMENTED,
        CLOSE,
        REGISTRATION_OK,
        REGISTRATION_FAIL,
        BROWSER,
        CALLBACK,
        USE,
        COPY,
        FAVORITE,
        RESTART,
        SHOP,
        AUTH_LOGOUT,
        RAKUTEN_POINT_CARD_LOGOUT,
        OPEN_BROWSER,
        FULL_SCREEN,
        MEMBER_LOGOUT,
        LAUNCH
    }

    /**
     * Result of getTransition. FLIP_FROM_LEFT is returned only when the text after the transition
     * prefix is exactly flipfromleft; any other transition path gives NOT_IMPLEMENTED, and
     * non-transition URLs give NONE.
     */
    enum class Transition {
        NONE,
        NOT_IMPLEMENTED,
        FLIP_FROM_LEFT
    }

    companion object {
        /**
         * Lookup table for the generic case of getFragmentClassWithArgument. A generated name is
         * compared with each simple class name after normalizePath, so a fragment that is not
         * listed here can never be reached by name, whatever the URL says.
         */
        private val fragmentClasses: List<KClass<out YLBaseFragment>> = listOf(
            YLBioFragment::class,
            YLBookDetailFragment::class,
            YLBookFragment::class,
            YLContactDetailFragment::class,
            YLCouponDetailFragment::class,
            YLCouponFragment::class,
            YLHomeFragment::class,
            YLLegalDetailFragment::class,
            YLLegalFragment::class,
            YLMypageFragment::class,
            YLNotificationFragment::class,
            YLPDFFragment::class,
            YLPhotoAssetFragment::class,
            YLPhotoDetailFragment::class,
            YLPhotoFragment::class,
            YLPrDetailFragment::class,
            YLProductDetailFragment::class,
            YLProductDetailVerticalFragment::class,
            YLProductFragment::class,
            YLShopFragment::class,
            YLVideoFragment::class,
            YLScrollMenuFragment::class,
            YLWeldetorFragment::class,
            YLScrollWeldetorFragment::class,
            YLFavoriteFragment::class,
            YLRedirectFragment::class
        )

        /**
         * Process-wide state shared by every isDeepLinkAllowed call. Null means no restriction,
         * and only setDeepLinkAllowUrlList changes it. An enabled but empty list rejects every
         * checked URL, because any() on an empty list is false.
         */
        private var deepLinkAllowList: List<String>? = null

        /**
         * YLFragmentにプロダクト全体で使い回す引数を入れる
         *
         * @param fragment YLFragment
         */
        private fun buildFragmentArguments(fragment: YLBaseFragment): Bundle {
            // Only the scroll-menu flag is carried over from the source fragment. A fragment with
            // no arguments yields an empty Bundle, so later reads of the flag default to false.
            val arguments = fragment.arguments ?: return Bundle()
            return Bundle().apply {
                putBoolean(
                    "BUNDLE_IS_IN_SCROLL_MENU",
                    arguments.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)
                )
            }
        }

        /**
         * YLFragmentActivityにFragmentへ渡すためのBundleを格納する
         */
        private fun putEntryArguments(context: Context, entry: YLCommonEntry, bundle: Bundle): Bundle {
            // Mutates the bundle passed in and returns that same bundle. The entry is stored as
            // Gson JSON so the target screen can rebuild it. Calling this twice on one bundle just
            // overwrites the same keys.
            bundle.putString("entry", YLGsonUtil.gson().toJson(entry)) // entry
            // The title comes only from a YLFragmentActivity caller, and an empty title counts as
            // absent. In that case no NAVIGATION_TITLE key is written, so any value already in the
            // bundle is kept.
            var title: String?
            if (context is YLFragmentActivity) {
                // 元の画面の navigation title をもってくるように
                title = context.navigationTitle
                if (title?.isEmpty() == true) {
                    title = null
                }
            } else {
                title = null
            }
            if (title != null) {
                bundle.putString("NAVIGATION_TITLE", title)
            }
            return bundle
        }

        /**
         * 外部詳細ページリンクのホワイトリストにURLが含まれている可能性チェック
         */
        private fun isDeepLinkAllowed(url: String): Boolean {
            // Plain prefix match. With a list entry "abc/", the url "abc/page" passes and
            // "abd/page" fails. Because the whole URL string is compared, a scheme or host
            // differing only in case also fails.
            deepLinkAllowList?.let { list ->
                return list.any { url.startsWith(it) }
            }
            // With no list installed, every URL is allowed.
            return true
        }

        /**
         * Fragmentのみ置き換える共通処理
         * Activityが RESUMED でない場合は ON_RESUME まで待ってから置き換える
         */
        private fun switchFragment(activity: FragmentActivity, args: Bundle?, config: YLRedirectConfig) {
            // Fragment transactions are only committed while the Activity is RESUMED. In any other
            // state the call is parked in a lifecycle observer (see the else branch) and replayed
            // with the same args and config.
            val lifecycle: Lifecycle = activity.lifecycle
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                val refFragment: Fragment? = config.fragment
                var fragmentArguments: Bundle? = args
                // For a YLRedirectFragment source, the args are copied into a new Bundle so the
                // caller's bundle is not changed. The copy is stamped with the source's
                // scroll-menu flag, defaulting to false when the source has no arguments.
                if (config.fragment is YLRedirectFragment) {
                    fragmentArguments = (args?.let { Bundle(it) } ?: Bundle()).apply {
                        config.fragment?.let {
                            putBoolean(
                                "BUNDLE_IS_IN_SCROLL_MENU", it.arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) ?: false
                            )
                        }
                    }
                }

                val refParent = if (refFragment != null) {
                    val parent = refFragment.parentFragment
                    // A redirect fragment that sits directly in a YLRootFragment is replaced by
                    // giving the root new arguments and letting changeCurrentFragment rebuild its
                    // content. No transaction or back-stack entry is made here, so isSkipBackstack
                    // has no effect on this route.
                    if (refFragment is YLRedirectFragment && parent is YLRootFragment) {
                        parent.arguments = fragmentArguments
                        parent.changeCurrentFragment()
                        return
                    }
                    parent
                } else {
                    null
                }

                // Every other route wraps the target in a fresh YLRootFragment. Its arguments
                // carry the serialized entry that putEntryArguments added.
                val newFragment = YLRootFragment().apply {
                    arguments = fragmentArguments
                }

                var transaction: FragmentTransaction? = null
                // A nested replacement is tried only when the config does not ask for a global
                // swap and the source fragment has a parent. Redirect fragments, and fragments not
                // in a scroll menu, replace content_fragment in the parent's child manager:
                // directly for a YLRootFragment, or via getContentRootFragment for a
                // YLFragmentInFragment. Scroll-menu fragments get no child manager and fall
                // through.
                if (!config.isSwitchGlobalRootFragment && refParent != null) {
                    val refIsInScrollMenu = refFragment?.arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) ?: false
                    val childFragmentManager = when {
                        (refFragment is YLRedirectFragment) || !refIsInScrollMenu -> {
                            val parent = refParent
                            if (parent is YLRootFragment) {
                                parent.childFragmentManager
                            } else if (parent is YLFragmentInFragment) {
                                parent.getContentRootFragment()?.childFragmentManager
                            } else {
                                null
                            }
                        }
                        else -> null
                    }
                    if (childFragmentManager != null) {
                        transaction = childFragmentManager.beginTransaction()
                            .replace(R.id.content_fragment, newFragment)
                    }
                }
                // Fallback when no child manager was found: replace the Activity-level content
                // container, which swaps the whole screen rather than a nested area.
                if (transaction == null) {
                    val fragmentManager = activity.supportFragmentManager
                    transaction = fragmentManager.beginTransaction()
                        .replace(R.id.content, newFragment)
                }

                // Transition 0 is the platform's "no transition" value, so the swap is not
                // animated.
                transaction.setTransition(0)
                // With the back-stack entry skipped, Back will not return to the replaced
                // fragment.
                if (!config.isSkipBackstack) {
                    transaction.addToBackStack(null)
                }
                transaction.commit()

            } else {
                // The observer removes itself before retrying, so it fires for one resume only.
                // The retry re-enters switchFragment, which re-checks the lifecycle state.
                lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    fun onResume() {
                        activity.lifecycle.removeObserver(this)
                        switchFragment(activity, args, config)
                    }
                })
            }
        }

        /**
         * Makes route names and class names comparable. For example, "YL_coupon/DetailFragment"
         * loses "/" and "_" and becomes "ylcoupondetailfragment", the same result as
         * YLCouponDetailFragment.
         */
        private fun normalizePath(s: String): String {
            return s.replace("/", "").replace("_", "").lowercase()
        }

        @JvmStatic
        fun getAction(context: Context?, url: String?): Action {
            // Relative inner paths are first turned into global URLs so YLUri can parse them.
            // YLUri then decides whether the URL is an action URL, and the segments come from its
            // parsed HTTP URL.
            val fixInnerUrl = YLStringUtil.fixInnterPathToGlobalPath(context, url)
            val uri = YLUri(context, fixInnerUrl)
            val paths = uri.httpUrl?.pathSegments ?: emptyList()
            var action = Action.NONE

            if (uri.isAction) {
                // The three-word logout path is checked before the general switch because its
                // segment 2 alone would not identify it. It needs at least five segments, and all
                // three words must match.
                if (paths.size > 4) {
                    val next: String = paths[2]
                    val next2: String = paths[3]
                    val next3: String = paths[4]
                    if (next == "rakuten" && next2 == "pointcard" && next3 == "logout") {
                        action = Action.RAKUTEN_POINT_CARD_LOGOUT
                    }
                }

                // Runs only if the multi-word logout did not match. Segment 2 is the verb:
                // "/api/action/copy" has segments [api, action, copy], which gives COPY. For
                // registration, segment 3 must be ok or fail; anything else, including a missing
                // segment, is NOT_IMPLEMENTED.
                if (paths.size > 2 && action == Action.NONE) {
                    val next = paths[2]
                    val next2 = if (paths.size > 3) paths[3] else ""

                    when (next) {
                        "registration" -> action = if(next2 == "ok") Action.REGISTRATION_OK
                                                   else if(next2 == "fail") Action.REGISTRATION_FAIL
                                                   else Action.NOT_IMPLEMENTED
                        "logout" -> action = Action.AUTH_LOGOUT
                        "member_logout" -> action = Action.MEMBER_LOGOUT
                        "use" -> action = Action.USE
                        "copy" -> action = Action.COPY
                        "callback" -> action = Action.CALLBACK
                        "close" -> action = Action.CLOSE
                        "browser" -> action = Action.BROWSER
                        "open_browser" -> action = Action.OPEN_BROWSER
                        "favorite" -> action = Action.FAVORITE
                        "restart" -> action = Action.RESTART
                        "shop" -> action = Action.SHOP
                        "full_screen" -> action = Action.FULL_SCREEN
                        else -> action = Action.NOT_IMPLEMENTED
                    }
                }
            } else {
                // Non-action URLs yield LAUNCH only when segments 1 and 2 are launch and app, as
                // in [api, launch, app]. Everything else, including URLs with too few segments,
                // stays NONE.
                val next = paths.getOrNull(1)
                val next2 = paths.getOrNull(2)
                if ("launch" == next && "app" == next2) {
                    action = Action.LAUNCH
                }
            }

            return action
        }

        @JvmStatic
        fun getFragmentClassWithArgument(context: Context, linkUrl: String): Pair<Class<*>, Bundle?>? {
            try {
                val uri = Uri.parse(linkUrl)
                var prefix = ""
                var path = uri.path ?: return null

                // App-scheme and native links lack the /api prefix, so it is added to put the
                // segments at the same positions as HTTP API URLs. For example,
                // "native:/tab/coupon" has path "/tab/coupon", which becomes "/api/tab/coupon" and
                // splits into ["", api, tab, coupon].
                if (uri.scheme != null &&
                    (uri.scheme == context.getString(R.string.app_scheme) || uri.scheme == "native")) {
                    prefix = "/api"
                }
                path = prefix + path
                val paths: List<String> = path.split("/")
                // A path such as "/api" splits into ["", api] and has no host segment, so it
                // returns null.
                if (paths.size <= 2) {
                    return null
                }

                // host is the segment after api (for example tab or content), and controller is
                // the one after that. Either is empty when the path is too short.
                val host = if (paths.size > 2) paths[2] else ""
                val controller = if (paths.size > 3) paths[3] else ""

                // Asset paths, and photo links that carry a # fragment, both open the asset
                // viewer. This check runs before any controller test, so it wins over them.
                if (paths[1] == "asset" || (controller == "photo" && uri.fragment != null)) {
                    return Pair(YLPhotoAssetFragment::class.java, Bundle())
                }

                if (controller == "custom") {
                    // The same custom controller opens the login fragment when routing happens
                    // inside the full-screen point-card activity, and the custom detail fragment
                    // everywhere else.
                    return if (context is YLPointCardFullScreenActivity) {
                        Pair(YLPointCardLoginFragment::class.java, Bundle())
                    } else {
                        Pair(YLCustomDetailFragment::class.java, Bundle())
                    }
                } else if (controller == "pr") {
                    return Pair(YLPrDetailFragment::class.java, Bundle())
                } else if (controller == "home") {
                    return Pair(YLHomeFragment::class.java, Bundle())
                } else if (controller == "shop") {
                    // 店舗ガイドのfragment.
                    return Pair(YLShopFragment::class.java, Bundle())
                } else if (paths.size >= 7 && "ecconnect" == paths[4]) {
                    if ("products" == paths[6]) {
                        return Pair(YLEcConnectListFragment::class.java, Bundle())
                    } else if ("product" == paths[6]) {
                        return Pair(YLEcConnectDetailFragment::class.java, Bundle())
                    }
                    return null
                } else if (controller == "form2") {
                    // Form2 uses the last path segment as its item id. It returns the class and
                    // arguments of the instance built by newInstance, so the caller gets the
                    // ready-made arguments.
                    val path = uri.lastPathSegment ?: return null
                    return Form2Fragment.newInstance(path).let { it.javaClass to it.arguments }
                } else if (controller == "pointcard2") {
                    return Pair(YLPointCardFragment::class.java, Bundle())
                }

                // Fragment名生成
                val selectedFragmentClassName = "YL" + controller + when {
                    uri.getQueryParameter("id") != null -> "DetailFragment"
                    (host != "content") -> "Fragment"
                    else -> "DetailFragment"
                }

                // There is no bio detail class in the table, so that generated name is sent to
                // YLBioFragment.
                if (selectedFragmentClassName.lowercase() == "ylbiodetailfragment") {
                    return Pair(YLBioFragment::class.java, Bundle())
                }
                // api_version が 20170900 より大きい場合はスクロール版のスタンプカードを使う
                if (selectedFragmentClassName.lowercase() == "ylstampcardfragment" &&
                    context.resources.getInteger(R.integer.api_version) > 20170900) {
                    return Pair(YLScrollWeldetorFragment::class.java, Bundle())
                }

                // Linear scan comparing normalized names; the first match returns with an empty
                // Bundle. With no match the method returns null. A stamp-card name from an API
                // version at or below the threshold has no entry in fragmentClasses and also ends
                // as null.
                for (fragmentClass in fragmentClasses) {
                    val normalizedTarget = normalizePath(selectedFragmentClassName)
                    val normalizedClassName = normalizePath(fragmentClass.simpleName ?: "")
                    if (normalizedTarget == normalizedClassName) {
                        "Selected class: " + fragmentClass.simpleName
                        return Pair(fragmentClass.java, Bundle())
                    }
                }

                "controller = $controller"

            } catch (e: Exception) {
                "[getFragmentClass] e.getMessage()=" + e.message
                // Any exception is logged together with the link and reported, and the method then
                // returns null. This includes getQueryParameter throwing on a non-hierarchical
                // URI.
                YLCrashlytics.log("[getFragmentClass] linkUrl=$linkUrl")
                YLCrashlytics.sendException(context, e)
            }
            return null
        }


        @JvmStatic
        fun getTransition(context: Context, url: String): Transition {
            // Only API or asset paths on the platform host suffix are examined. The remainder
            // after "/api/transition/" must equal flipfromleft exactly, so "flipfromleft/" or
            // different casing yields NOT_IMPLEMENTED.
            val nativeUrl = Uri.parse(YLStringUtil.fixInnterPathToGlobalPath(context, url))
            val host = nativeUrl.host
            val path = nativeUrl.path ?: ""
            val paths: List<String> = path.split("/")

            var transition = Transition.NONE
            if (paths.size > 1
                && host != null
                && host.endsWith("yapp.li")
                && ("api" == paths[1] || "asset" == paths[1])) {
                if (path.startsWith("/api/transition/")) {
                    val transitionName = path.substring("/api/transition/".length)
                    transition = if ("flipfromleft" == transitionName) {
                        Transition.FLIP_FROM_LEFT
                    } else {
                        Transition.NOT_IMPLEMENTED
                    }
                }
            }
            return transition
        }

        /**
         * Deep Linkからのredirect処理
         */
        fun redirectFromDeepLink(context: Context?, requestCacheObservable: RequestCacheObservable?, url: String?): YLRouterRedirectResult {
            // Only custom-tab deep links that carry a url query parameter are checked against the
            // allow list, and a rejection returns an Error result with a message. Every other
            // link, including a null or empty url, goes straight to a fake entry.
            if (!url.isNullOrEmpty()) {
                val u = Uri.parse(url)
                val path = u.path
                val urlParam = u.getQueryParameter("url")
                if (path != null) {
                    // カスタムページ内リンクに対して制限をかける
                    if (path.startsWith("/tab/custom/") && urlParam != null) {
                        if (!isDeepLinkAllowed(urlParam)) {
                            return YLRouterRedirectResult.Error(
                                MessageString(R.string.exception_disallow_deep_link)
                            )
                        }
                    }
                }
            }
            return redirectToFakeEntry(context, requestCacheObservable, url)
        }

        /**
         * Fragmentを起点にentryの画面へ遷移する
         * @param fragment
         * @param entry
         */
        @JvmStatic
        fun redirectToActivity(fragment: YLBaseFragment, entry: YLCommonEntry?): YLRouterRedirectResult {
            // The fragment supplies the context and the config source. Only its scroll-menu flag
            // is forwarded as extra arguments, and this affects how switchFragment nests the new
            // screen.
            val config = YLRedirectConfig.from(fragment)
                .entry(entry)
                .bundle(buildFragmentArguments(fragment))
                .build()
            return redirectToActivity(config)
        }

        /**
         * URL文字列から擬似 YLLink を作成して遷移する
         */
        @JvmStatic
        fun redirectToFakeEntry(fragment: YLBaseFragment, url: String?): YLRouterRedirectResult {
            // The link type is application/json when YLUri's isYappli check passes, and text/html
            // otherwise. redirectToActivity later reads the type only to test whether it starts
            // with video/.
            return redirectToFakeEntry(fragment, YLLink().apply {
                _href = url
                _type = if (YLUri(fragment.context, url).isYappli) "application/json" else "text/html"
            })
        }

        /**
         * [Context] および [RequestCacheObservable] を指定して画面遷移する
         * @param context
         * @param requestCacheObservable
         * @param entry
         */
        @JvmStatic
        fun redirectToActivity(context: Context?, requestCacheObservable: RequestCacheObservable?, entry: YLCommonEntry?): YLRouterRedirectResult {
            // This config has no fragment. Branches that need one (shop check-in, PR search, AR on
            // old devices) therefore behave differently, or do nothing, for these callers.
            val config = YLRedirectConfig.from(context, requestCacheObservable)
                .entry(entry)
                .build()
            return redirectToActivity(config)
        }

        /**
         * [YLRedirectConfig] に詰め込まれたデータをもとに画面遷移処理を行う
         * @param config
         */
        @JvmStatic
        fun redirectToActivity(config: YLRedirectConfig): YLRouterRedirectResult {
            // A null context ends routing at once and still reports Success.
            val context = config.context ?: return YLRouterRedirectResult.Success
            val requestCacheObservable = config.requestCacheObservable
            val entry = config.entry
            var activityClass = config.activityClass
            val bundle = config.bundle
            val fragment = config.fragment

            var intent: Intent? = null
            // Only the first link of the entry is used, so the entry must carry at least one link.
            // An empty href skips URL analysis, leaves uri null, and falls through to the generic
            // activity start.
            val nextURLString = entry.link[0]._href
            val nextURLType = entry.link[0]._type

            var scheme: String? = null
            var uri: Uri? = null
            var host: String? = null
            var isAPI = false
            var api = ""
            var controller = ""
            var action = ""
            var code: String? = null
            var sku: String? = null

            "next link =  $nextURLString"

            //-- url が無い場合は解析しない
            if (nextURLString == "") {
                // do nothing.
            }
            //-- url分析
            else {
                // The globalised URL is written back into the entry. Every later consumer,
                // including the entry serialized into the target screen's bundle, therefore sees
                // the rewritten URL.
                val nextURLStringFixed = YLStringUtil.fixInnterPathToGlobalPath(context, nextURLString)
                entry.link[0]._href = nextURLStringFixed
                uri = Uri.parse(nextURLStringFixed)
                "uri = $uri"

                host = uri.host
                scheme = uri.scheme
                code = ""
                sku = ""
                try {
                    // code and sku start as empty strings. A missing sku is reset to empty, but a
                    // missing code becomes null. If getQueryParameter throws on an opaque URI,
                    // both keep their empty starting values.
                    code = uri.getQueryParameter("code")
                    sku = uri.getQueryParameter("sku")
                    if (sku == null) {
                        sku = ""
                    }
                } catch (e: Exception) {
                    // do nothing.
                }
                val path = uri.path
                if (path != null) {
                    val paths = path.split("/")
                    val endpoint = YLAPIUtil.endpoint(context)
                    // isAPI needs the host to end with the platform suffix or equal the configured
                    // endpoint host, and the first path piece to be api or asset. For example,
                    // "/api/tab/coupon/detail" splits into ["", api, tab, coupon, detail], which
                    // gives api=tab, controller=coupon, action=detail.
                    isAPI = paths.size > 1 && host != null && (
                            host.endsWith("yapp.li")
                                    || host == endpoint.host) && ("api" == paths[1] || "asset" == paths[1])
                    api = paths.getOrNull(2) ?: ""
                    controller = paths.getOrNull(3) ?: ""
                    action = paths.getOrNull(4) ?: ""
                }

                //-- API以外のURLはActivity/Intentを組み立てて終了（外部ブラウザ or Activity 遷移させる）
                if (host != null && !isAPI) {
                    // video/* 以外のMIMETypeかつ外部URLの場合
                    if (!nextURLType.startsWith("video/")) {
                        // A web URL that is not an API URL and is not a video is handed to
                        // redirectToUrl with the rewritten entry, so it opens externally or is
                        // refused there.
                        val config = config.newBuilder()
                            .entry(entry)
                            .build()
                        redirectToUrl(config)
                        return YLRouterRedirectResult.Success
                    }
                    // An external video URL gets a player intent. Because intent is now non-null,
                    // the API dispatch below is skipped and the intent is started at the end.
                    intent = YLVideoActivity.createVideoIntent(context, nextURLStringFixed, true, entry.title, entry.id)
                }
                // APIかつアクティベーションコードが設定されている場合はスプラッシュ画面から開き直す
                else if (isAPI && !code.isNullOrEmpty()) {
                    // An API URL carrying an activation code restarts the app through the splash
                    // screen with code and sku. The current Activity is then finished, so the
                    // context must be an Activity on this path.
                    val intentSplash = Intent(context, YLSplashActivity::class.java)
                    intentSplash.putExtra("code", code)
                    intentSplash.putExtra("sku", sku)
                    context.startActivity(intentSplash)
                    (context as Activity).finish()
                    return YLRouterRedirectResult.Success
                }
                // http以外の外部スキームの場合
                else if (scheme != null && !scheme.startsWith("http") && scheme != context.getString(R.string.app_scheme) && scheme != "native") {
                    // Custom schemes other than http(s), the app scheme and native (for example
                    // mailto, tel or intent) are passed to redirectToUrl through a fake entry
                    // built from the parsed URI.
                    val config = config.newBuilder()
                        .fakeEntry(uri.toString())
                        .build()
                    redirectToUrl(config)
                    return YLRouterRedirectResult.Success
                }
            }

            //-- APIごとの遷移処理
            if (uri != null && intent == null) {
                // Reached only when a URL was parsed and no video intent was built. Each branch
                // below either returns or sets state (activityClass, bundle flags) for the generic
                // intent path at the end.
                val url = uri.toString()

                // 動画API
                if ("video" == controller && uri.getQueryParameter("id") != null) {
                    // The video detail JSON is fetched asynchronously, and the outcome is handled
                    // by RedirectConsumer instances given distinct integer arguments for success
                    // and error. Routing returns Success immediately, before the request finishes.
                    val valueObservable = RequestObservable(
                        url,
                        YLVideoDetailJSON::class.java,
                        RedirectConsumer(context, 0),
                        RedirectConsumer(context, 1) as Consumer<Throwable>)
                    valueObservable.request(context, requestCacheObservable)
                    return YLRouterRedirectResult.Success
                }
                // 電子書籍
                else if ("book" == controller && uri.getQueryParameter("sku") != null) {
                    // PDF
                    if (uri.getQueryParameter("media") == "pdf") {
                        // A PDF book opens its reader directly with the entry bundle. Other books
                        // only set activityClass to the ePub reader and are started by the generic
                        // intent block at the end.
                        val pdfIntent = Intent(context, YLPdfReaderActivity::class.java)
                        putEntryArguments(context, entry, bundle)
                        pdfIntent.putExtras(bundle)
                        context.startActivity(pdfIntent)
                        return YLRouterRedirectResult.Success
                    }
                    // ePub
                    else {
                        activityClass = YLBookReaderActivity::class.java
                    }
                }
                // Action
                else if ("action" == api) {
                    // The URL is classified again with getAction, which reads the verb at segment
                    // 2 of the parsed HTTP path.
                    val action = getAction(context, url)
                    when (action) {
                        Action.CALLBACK -> {
                            // The URL is fetched as bio JSON, and FavoriteConsumer receives the
                            // result with the source fragment and context. The fragment may be
                            // null when routing started from a context.
                            val observable = RequestObservable(
                                url,
                                YLBioJSON::class.java,
                                FavoriteConsumer(fragment, context),
                                RedirectConsumer(context, 2) as Consumer<Throwable>
                            )
                            observable.request(context, requestCacheObservable)
                        }
                        Action.USE -> {
                            // The global URL is mapped on the io scheduler to a request Observable
                            // by ActionFunction, and results are delivered on the main thread.
                            Observable.just(YLStringUtil.fixInnterPathToGlobalPath(context, nextURLString))
                                .observeOn(Schedulers.io())
                                // flatMap: the mapped request Observable must be subscribed to run
                                .flatMap(ActionFunction(requestCacheObservable) as io.reactivex.functions.Function<Any, Observable<Any>>)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ErrorHandlers.ACTION_USE_CONSUMER, RedirectConsumer(context, 3))
                        }
                        Action.COPY -> {
                            // Copies the text query parameter, which may be absent, to the
                            // clipboard. The confirmation toast is shown in every case.
                            val str = uri.getQueryParameter("text")
                            YLStringUtil.copyToClipboard(context, str)
                            Toast.makeText(context, R.string.copy_message, Toast.LENGTH_SHORT).show()
                        }
                        Action.FAVORITE -> {
                            val itemId = uri.getQueryParameter("id")
                            // Toggles the favorite: an existing one is deleted and a missing one
                            // is saved, using the request cache. An absent or empty id does
                            // nothing.
                            if (itemId != null && itemId.isNotEmpty()) {
                                val favorite = YLFavorite.getInstance(context, itemId)
                                favorite.consumer = ErrorHandlers.FAVORITE_CONSUMER
                                favorite.errorConsumer = RedirectConsumer(context, 4)
                                if (favorite.has()) {
                                    favorite.delete(requestCacheObservable)
                                } else {
                                    favorite.save(requestCacheObservable)
                                }
                            }
                        }
                        Action.RESTART -> restartApp(context)
                        Action.BROWSER -> {
                            // gobal linkに対しては制限を入れない
                            val url = uri.getQueryParameter("url") ?: return YLRouterRedirectResult.Success
                            // Links written as native:/ skip the allow list. Other links must pass
                            // it, or an Error result is returned. A missing url parameter is a
                            // silent Success. Any failure to launch the Custom Tab is swallowed.
                            if (!nextURLString.startsWith("native:/")
                                && !isDeepLinkAllowed(url)
                            ) {
                                return YLRouterRedirectResult.Error(
                                    MessageString(R.string.exception_disallow_deep_link)
                                )
                            }
                            try {
                                CustomTabsIntent.Builder()
                                    .build()
                                    .apply {
                                        this.intent.setData(Uri.parse(url))
                                    }.also { customTabsIntent ->
                                        ContextCompat.startActivity(context, customTabsIntent.intent, null)
                                    }
                            } catch (e: Exception) {
                                // do nothing.
                            }
                        }
                        Action.SHOP -> {
                            // The pattern needs a segment of at least eight letters or digits
                            // right before /checkin. ".../abcd1234/checkin" gives the code
                            // abcd1234, while seven characters, or a null fragment, skips the
                            // check-in.
                            val p = Pattern.compile("/([a-zA-Z0-9]{8,})/checkin")
                            val matcher = p.matcher(nextURLString)
                            if (matcher.find()) {
                                val code = matcher.group(1)
                                if (fragment != null) {
                                    val gpsCheckinURL = YLAPIUtil.getAbsoluteUrl(context, "api/tab/shop/checkin/$code")
                                    YLGPSCheckin(fragment, gpsCheckinURL).startCheckin()
                                }
                            }
                        }
                        Action.AUTH_LOGOUT -> {
                            val application = context.applicationContext as Application
                            // The authentication manager comes from the Hilt entry point. The
                            // signOut callback restarts the app on success, or shows an error
                            // dialog that requires an AppCompatActivity context. After signOut is
                            // requested, the point-card dialog logic below runs the same way as in
                            // the point-card logout branch.
                            val injector = EntryPoints.get(
                                application.applicationContext,
                                ApplicationEntryPoint::class.java
                            )
                            val auth = injector.authenticationManager()
                            auth.signOut { isLogout ->
                                if (isLogout) {
                                    restartApp(context)
                                } else {
                                    val dialog = YLMessageDialog.newInstance(
                                        context.getString(R.string.auth_title_logout_error),
                                        context.getString(R.string.auth_message_logout_error),
                                        context.getString(android.R.string.ok),
                                        ""
                                    )
                                    dialog.show((context as AppCompatActivity).supportFragmentManager, "")
                                }
                            }

                            if (!YLRakutenPointCard.enabled) {
                                return YLRouterRedirectResult.Success
                            }
                            (context as? FragmentActivity)?.apply {
                                val dialog = if (YLRakutenPointCard.isLoggedIn()) {
                                    YLRakutenPointCard.getConfirmLoginDialog(context)
                                } else {
                                    YLRakutenPointCard.getNotLoginDialog(context)
                                }
                                dialog?.show(supportFragmentManager, "")
                            }
                        }
                        Action.RAKUTEN_POINT_CARD_LOGOUT -> {
                            // A disabled point-card feature ends with Success. Otherwise a
                            // logged-in user gets the confirm-logout dialog and others get the
                            // not-logged-in dialog, shown only when the context is a
                            // FragmentActivity.
                            if (!YLRakutenPointCard.enabled) {
                                return YLRouterRedirectResult.Success
                            }
                            (context as? FragmentActivity)?.apply {
                                val dialog = if (YLRakutenPointCard.isLoggedIn()) {
                                    YLRakutenPointCard.getConfirmLoginDialog(context)
                                } else {
                                    YLRakutenPointCard.getNotLoginDialog(context)
                                }
                                dialog?.show(supportFragmentManager, "")
                            }
                        }
                        Action.OPEN_BROWSER -> {
                            // gobal linkに対しては制限を入れない
                            val url = uri.getQueryParameter("url") ?: return YLRouterRedirectResult.Success
                            // Same allow-list rule as BROWSER, but the URL goes to an implicit
                            // ACTION_VIEW intent, so the system picks the handler. A missing
                            // handler is ignored.
                            if (!nextURLString.startsWith("native:/")
                                && !isDeepLinkAllowed(url)
                            ) {
                                return YLRouterRedirectResult.Error(
                                    MessageString(R.string.exception_disallow_deep_link)
                                )
                            }
                            val intent = Intent(Intent.ACTION_VIEW).also {
                                it.data = Uri.parse(url)
                            }
                            try {
                                context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // do nothing.
                            }
                        }
                        Action.FULL_SCREEN -> {
                            // Both branches open YLFragmentBaseActivity with a fake entry for the
                            // globalised URL; they differ only in what is checked against the
                            // allow list. An absent or empty url does nothing.
                            val url = uri.getQueryParameter("url")
                            if (url != null && url.isNotEmpty()) {
                                // APIの場合、カスタムページのURLパラメータを検証する
                                val fixUrl = YLStringUtil.fixInnterPathToGlobalPath(context, url)
                                if (YLUri.from(context, fixUrl).isApi) {
                                    val parseUri = Uri.parse(fixUrl)
                                    // For an API URL, only custom-page paths are restricted, and
                                    // the check applies to their nested url parameter rather than
                                    // the page URL. A custom page without a nested url, and any
                                    // other API page, is allowed.
                                    val isAssetAdvanceCustom = parseUri.path?.startsWith("/api/tab/custom/") ?: false
                                    val advanceCustomUrl = parseUri.getQueryParameter("url")
                                    val isAllowAdvanceCustom = !isAssetAdvanceCustom
                                            || advanceCustomUrl == null
                                            || isDeepLinkAllowed(advanceCustomUrl)

                                    if (isAllowAdvanceCustom) {
                                        val fullscreenIntent = Intent(context, YLFragmentBaseActivity::class.java)
                                        val entry = YLCommonEntry.makeFakeEntry(fixUrl)
                                        putEntryArguments(context, entry, bundle)
                                        fullscreenIntent.putExtras(bundle)
                                        context.startActivity(fullscreenIntent)
                                    }
                                    else {
                                        return YLRouterRedirectResult.Error(
                                            MessageString(R.string.exception_disallow_deep_link)
                                        )
                                    }

                                } else {
                                    // Non-API targets are checked directly by prefix against the
                                    // allow list.
                                    if (isDeepLinkAllowed(fixUrl)) {
                                        val fullscreenIntent = Intent(context, YLFragmentBaseActivity::class.java)
                                        val entry = YLCommonEntry.makeFakeEntry(fixUrl)
                                        putEntryArguments(context, entry, bundle)
                                        fullscreenIntent.putExtras(bundle)
                                        context.startActivity(fullscreenIntent)
                                    }
                                    else {
                                        return YLRouterRedirectResult.Error(
                                            MessageString(R.string.exception_disallow_deep_link)
                                        )
                                    }
                                }
                            }
                        }
                        else -> {}
                    }

                    // Every action, including unknown ones and NOT_IMPLEMENTED, ends here with
                    // Success and never reaches the generic intent path.
                    return YLRouterRedirectResult.Success
                }
                // コードリーダー
                else if ("tab" == api && "codereader" == controller) {
                    val completion = uri.getQueryParameter("completion")
                    val barcodeType = uri.getQueryParameter("codetype")
                    // The history flag is true whenever the parameter is present, even if its
                    // value is empty.
                    val isHistory = (uri.getQueryParameter("history") != null)

                    if (completion == null || completion.isEmpty()) {
                        return YLRouterRedirectResult.Success
                    }

                    // Without a completion parameter nothing opens. The reader is started for a
                    // result from the fragment if there is one, otherwise from a
                    // YLFragmentActivity, and otherwise with a plain start that returns no result.
                    val barcodeTypeInt = YLBarcodeUtil.parseBarcodeType(barcodeType)
                    bundle.putString("EX_BARCODE_COMPLETION", completion)
                    bundle.putInt("EX_BARCODE_FORMATS", barcodeTypeInt)
                    bundle.putBoolean("EX_HISTORY", isHistory)

                    val intentBarcodeReaderActivity = Intent(context, YLBarcodeReaderActivity::class.java)
                    putEntryArguments(context, entry, bundle)
                    intentBarcodeReaderActivity.putExtras(bundle)
                    if (fragment != null) {
                        fragment.startActivityForResult(
                            intentBarcodeReaderActivity,
                            2
                        )
                    } else if (context is YLFragmentActivity) {
                        context.startActivityForResult(
                            intentBarcodeReaderActivity,
                            2
                        )
                    } else {
                        context.startActivity(intentBarcodeReaderActivity)
                    }
                    return YLRouterRedirectResult.Success
                }
                // ARCore
                else if ("tab" == api && ("ar" == controller || "arsnap" == controller)) {
                    // Below Android N an unsupported-device dialog is shown on the fragment's
                    // parent manager, so this path requires a fragment. Newer devices launch the
                    // AR activity, choosing between fragment, activity and plain start as the code
                    // reader does.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        val dialog = YLMessageDialog.newInstance(
                            context.getString(R.string.arcore_message_not_support_ar),
                            context.getString(android.R.string.ok),
                            "")
                        dialog.show(fragment!!.parentFragmentManager, "MessageDialog")
                        return YLRouterRedirectResult.Success
                    } else {
                        val intentARActivity = Intent(context, YLARCoreActivity::class.java)
                        intentARActivity.putExtra("EX_REQUEST_URL", uri.toString())
                        intentARActivity.putExtra("EX_CONTROLLER", controller)
                        if (fragment != null) {
                            fragment.startActivityForResult(
                                intentARActivity,
                                4
                            )
                        } else if (context is YLFragmentActivity) {
                            context.startActivityForResult(
                                intentARActivity,
                                4
                            )
                        } else {
                            context.startActivity(intentARActivity)
                        }
                        return YLRouterRedirectResult.Success
                    }
                }
                // PhotoFrame
                else if ("tab" == api && "photoframe" == controller) {
                    // The photo frame activity receives the full URL and always starts directly,
                    // without a result.
                    val photoFrameIntent = Intent(context, YLPhotoFrameActivity::class.java)
                    photoFrameIntent.putExtra("EX_REQUEST_URL", uri.toString())
                    context.startActivity(photoFrameIntent)
                    return YLRouterRedirectResult.Success
                }
                // Coupon
                else if ("tab" == api && "coupon" == controller && uri.getQueryParameter("id") != null) {
                    // Outside a YLRedirectFragment, coupon detail opens as its own activity with
                    // no navigation bar. Inside one, nothing returns here and the generic block at
                    // the end decides, usually by swapping fragments.
                    if (fragment !is YLRedirectFragment) {
                        bundle.putString("NO_NAVIGATION_BAR", "1")
                        bundle.putString("entry", YLGsonUtil.gson().toJson(entry))
                        val intentCouponDetailActivity = Intent(context, YLFragmentBaseActivity::class.java)
                        putEntryArguments(context, entry, bundle)
                        intentCouponDetailActivity.putExtras(bundle)
                        context.startActivity(intentCouponDetailActivity)
                        return YLRouterRedirectResult.Success
                    }
                }
                // myPage, RakutenPointView
                else if ("tab" == api && activityClass == null && ("mypage" == controller || "pointcard2" == controller)) {
                    // Sets activityClass so the generic block starts YLFragmentBaseActivity
                    // without a navigation bar instead of swapping fragments. The branch is
                    // skipped when activityClass was already set, and inside a YLRedirectFragment
                    // nothing changes.
                    if (fragment !is YLRedirectFragment) {
                        bundle.putString("NO_NAVIGATION_BAR", "1")
                        activityClass = YLFragmentBaseActivity::class.java
                    }
                }
                // music
                else if ("tab" == api && "music" == controller) {
                    // Only YLMainActivity hosts the music player. From any other context the URL
                    // falls through to the generic handling at the end.
                    if (context is YLMainActivity) {
                        context.showMusicPlayer(nextURLString)
                        return YLRouterRedirectResult.Success
                    }
                } else if ("tab" == api && "form2" == controller) {
                    // Form2 opens full screen with the last path segment as its id, so the context
                    // must be an Activity. A path with no segments ends with Success and opens
                    // nothing.
                    val itemId = uri.lastPathSegment ?: return YLRouterRedirectResult.Success
                    FullScreenFragmentActivity.start(context as Activity, Form2Fragment.newInstance(itemId))
                    return YLRouterRedirectResult.Success
                }
                // contributor subscribe
                else if ("subscribe" == api || "restore" == api) {
                    // The controller text names a contributor, and the first contributor in the
                    // tab bar feed whose name matches it case-insensitively supplies its uri as
                    // skuString. Contributors with an empty uri or a null name are skipped.
                    val isRestore = "restore" == api
                    val name = controller.lowercase()

                    val handler = Handler()
                    val activity = context as Activity
                    val app = activity.application as YLApplication
                    val contributors = app.tabbarJson.feed.contributor
                    var skuString: String? = null
                    if (contributors != null) {
                        for (contributor in contributors) {
                            if (contributor.uri.isNullOrEmpty() || contributor.uri == null) {
                                continue
                            }
                            val nameStr = contributor.name ?: continue

                            val settingName = nameStr.lowercase()
                            if (name == settingName) {
                                skuString = contributor.uri
                                break
                            }
                        }
                    }
                    "nextLink = $skuString"
                    if (skuString != null && skuString.isNotEmpty()) {
                        // Billing runs only from a YLFragmentActivity; from any other context,
                        // routing silently returns Success.
                        if (context !is YLFragmentActivity) {
                            return YLRouterRedirectResult.Success
                        }
                        val billingClient = YLBillingClient(activity)
                        "subscribe isRestore $isRestore"
                        val observable = if(!isRestore) billingClient.subscribe(name) else billingClient.restore(name)
                        val successTitle: String
                        val successMessage: String
                        // The purchase and restore flows differ only in the success title and
                        // message passed to PurchaseResultRunnable.
                        if (!isRestore) {
                            successTitle = "購入完了"
                            successMessage = "購入が完了しました\nすでに購入されている場合、再度請求を行うことはありません"
                        } else {
                            successTitle = "リストア"
                            successMessage = "リストアが完了しました。"
                        }
                        val successAction = PurchaseResultRunnable(
                            context,
                            successTitle,
                            successMessage,
                            config,
                            skuString
                        )

                        // One failure dialog builder is shared by the success and error consumers,
                        // so both can show the same not-purchased message.
                        val builder = AlertDialog.Builder(context)
                            .setTitle("未購入")
                            .setMessage("購入ができない、または購入が完了しませんでした")
                            .setPositiveButton("OK", null)
                            .setCancelable(true)

                        // Preview builds skip real billing: the progress dialog is hidden and the
                        // success action is posted after 100 ms.
                        val isPreview = (activity.application as YLApplication).isPreview
                        if (isPreview) {
                            (activity as? FragmentActivity)?.hideProgressDialog()
                            handler.postDelayed(successAction, 100)
                        } else {
                            // Billing work subscribes on the computation scheduler and delivers on
                            // the main thread. doFinally runs BillingFinallyAction once the stream
                            // terminates or is disposed.
                            observable
                                .doFinally(BillingFinallyAction(billingClient, 0))
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    SubscribeSuccessConsumer(
                                        isRestore,
                                        context,
                                        name,
                                        handler,
                                        successAction,
                                        builder
                                    ),
                                    SubscribeErrorConsumer(
                                        isRestore,
                                        builder
                                    )
                                )
                        }
                    } else {
                        // When no contributor matched, the error runnable is posted after 100 ms
                        // rather than run immediately.
                        val showSubscribeErrorAction = ShowSubscribeErrorRunnable(
                            activity,
                            context
                        )
                        handler.postDelayed(showSubscribeErrorAction, 100)
                    }
                    return YLRouterRedirectResult.Success
                }
                // contributor purchase
                else if ("purchase" == api) {
                    // Purchases require a YLFragmentActivity context. With no contributor matching
                    // the controller name, the only effect is hiding the progress dialog.
                    val client = YLBillingClient(context as YLFragmentActivity)
                    val context = context as FragmentActivity
                    val app = context.application as YLApplication
                    val tabbarJson = app.tabbarJson
                    val controllerStr = controller.lowercase()
                    val contributorList = tabbarJson.feed.contributorByName(controllerStr)

                    val dialogBuilder = AlertDialog.Builder(context)
                        .setTitle("未購入")
                        .setMessage("購入ができない、または購入が完了しませんでした")
                        .setPositiveButton("OK", null)
                        .setCancelable(true)

                    if (contributorList.isNotEmpty()) {
                        client.buy(controllerStr)
                            .doFinally(BillingFinallyAction(client, 1))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                PurchaseSuccessConsumer(
                                    context,
                                    controllerStr,
                                    contributorList,
                                    requestCacheObservable,
                                    dialogBuilder
                                ),
                                ResultConsumer(dialogBuilder)
                            )
                    } else {
                        context.hideProgressDialog()
                    }
                    return YLRouterRedirectResult.Success
                }
                // PR検索
                else if ("tab" == api && "pr" == controller && "search" == action) {
                    // PR search needs a fragment to receive the result; without one nothing opens,
                    // but the call still returns Success.
                    if (fragment != null) {
                        val searchIntent = Intent(context, YLPrSearchActivity::class.java)
                        searchIntent.putExtra("EX_REQUEST_URL", uri.toString())
                        fragment.startActivityForResult(searchIntent, 10000)
                    }
                    return YLRouterRedirectResult.Success
                }
                // launchApp
                else if ("launch" == api && "app" == controller) {
                    // First tries the scheme URI in a new task. If the scheme is absent or no app
                    // handles it, the store details page for the fallback package opens instead.
                    val scheme = uri.getQueryParameter("scheme")
                    val fallback = uri.getQueryParameter("fallback")
                    if (scheme != null && scheme.isNotEmpty()) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme)).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            context.startActivity(intent)
                            return YLRouterRedirectResult.Success
                        } catch (e: ActivityNotFoundException) {
                            "[redirectToActivity][schemeLaunch][error] e.message=" + e.message
                        }
                    }
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$fallback")))
                    return YLRouterRedirectResult.Success
                }
            }

            // A preset activityClass (the ePub reader or the base activity) takes priority.
            // Otherwise an API URL routed from a YLFragmentActivity swaps fragments in place
            // instead of starting an activity.
            if (intent == null) {
                if (activityClass != null) {
                    intent = Intent(context, activityClass)
                }
                // APIのURLでYLFragmentActivityからの遷移はFragmentの置き換えで対応する
                else if (isAPI && context is YLFragmentActivity) {
                    putEntryArguments(context, entry, bundle)
                    switchFragment(context, bundle, config)
                    return YLRouterRedirectResult.Success
                }
            }

            // The default target is YLFragmentBaseActivity. The bundle receives the entry and
            // title just before the start, so keys set earlier by the branches above travel with
            // it.
            if (intent == null) {
                intent = Intent(context, YLFragmentBaseActivity::class.java)
            }
            putEntryArguments(context, entry, bundle)
            intent.putExtras(bundle)
            context.startActivity(intent)
            return YLRouterRedirectResult.Success
        }

        /**
         * 擬似 YLCommonEntry を作成して YLRouter.redirectToActivity に渡す
         * @param context
         * @param requestCacheObservable
         * @param url
         */
        @JvmStatic
        fun redirectToFakeEntry(context: Context?, requestCacheObservable: RequestCacheObservable?, url: String?): YLRouterRedirectResult {
            // Wraps a bare URL in a fake entry. A null or empty URL leads redirectToActivity to
            // skip URL analysis and start the generic activity.
            return redirectToActivity(context, requestCacheObservable, YLCommonEntry.makeFakeEntry(url))
        }

        /**
         * YLLinkから擬似 YLCommonEntry を作成して遷移する
         * @param fragment
         * @param link
         */
        @JvmStatic
        fun redirectToFakeEntry(fragment: YLBaseFragment?, link: YLLink?): YLRouterRedirectResult {
            // Same as the context overload, but the fragment supplies context and config, which
            // enables the fragment-only branches.
            val config = YLRedirectConfig.from(fragment)
                .fakeEntry(link)
                .build()
            return redirectToActivity(config)
        }

        /**
         * 擬似 YLCommonEntry を作成して YLRouter.redirectToActivity に渡す
         * @param context
         * @param requestCacheObservable
         * @param link
         */
        @JvmStatic
        fun redirectToFakeEntry(context: Context?, requestCacheObservable: RequestCacheObservable?, link: YLLink?): YLRouterRedirectResult {
            // The context variant has no fragment, so branches that need one skip their
            // fragment-specific work.
            return redirectToActivity(context, requestCacheObservable, YLCommonEntry.makeFakeEntry(link))
        }

        /**
         * 経路案内を表示する。Google マップアプリが端末にインストールされていないと案内されない。
         * @param context
         * @param src
         * 始点
         * @param dst
         * 終点
         */
        @JvmStatic
        @JvmOverloads
        fun redirectToRoute(context: Context, src: LatLng? = null, dst: LatLng) {
            // 始点または終点指定
            val uri = "http://maps.google.com/maps?dirflg=d" + if (src != null) {
                "&saddr=${src.latitude},${src.longitude}&daddr=${dst.latitude},${dst.longitude}"
            } else {
                "&daddr=${dst.latitude},${dst.longitude}"
            }

            // Targets the Maps app component explicitly; without it installed, the
            // ActivityNotFoundException is swallowed and nothing happens. A start point adds
            // saddr; otherwise only daddr is sent.
            Intent().apply {
                action = Intent.ACTION_VIEW
                setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
                data = Uri.parse(uri)
            }.run {
                try {
                    context.startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    // NOP
                }
            }
        }

        /**
         * 文字列URLを分析して外部ブラウザを表示する
         * @param fragment
         * @param url
         * @param startActivityHttp
         */
        @JvmStatic
        @JvmOverloads
        fun redirectToUrl(fragment: YLBaseFragment, url: String, startActivityHttp: Boolean? = null): Boolean {
            // A null startActivityHttp leaves the config's default for sending external intents on
            // http(s) links; a non-null value overrides it.
            val config = YLRedirectConfig.from(fragment)
                .fakeEntry(url)
                .bundle(buildFragmentArguments(fragment))
                .apply {
                    startActivityHttp?.let {
                        sendExternalIntentOnHttp(it)
                    }
                }
                .build()
            return redirectToUrl(config)
        }

        /**
         * 文字列URLを分析して外部ブラウザを表示する
         * @param config
         */
        fun redirectToUrl(config: YLRedirectConfig): Boolean {
            // Dispatches on the URI scheme. It returns false only when http(s) external intents
            // are disabled, or when an intent-scheme URL has no handler and no package. Every
            // other path returns true, even if launching silently failed.
            val nextURLStringFixed = config.entry.urlLink
            val context = config.context
            val uri = Uri.parse(nextURLStringFixed)
            if (context.getString(R.string.app_scheme) == uri.scheme
                || "native" == uri.scheme) {

                // App-scheme and native links re-enter in-app routing through the config.
                config.redirect()
            } else if ("http" == uri.scheme || "https" == uri.scheme) {
                // Doesn't send an external intent when sendExternalIntentOnHttp is false.
                if (!config.isSendExternalIntentOnHttp) {
                    return false
                }

                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } else if ("mailto" == uri.scheme) {
                // mailto uses ACTION_SENDTO so that only mail apps are offered.
                val intent = Intent().apply {
                    action = Intent.ACTION_SENDTO
                    data = Uri.parse(nextURLStringFixed)
                }
                context.startActivity(intent)
            } else if ("tel" == uri.scheme) {
                context.startActivity(Intent(Intent.ACTION_DIAL, uri))
            } else {
                if ("intent" == uri.scheme) {
                    try {
                        // Component and selector are cleared, so the parsed intent is resolved by
                        // its action, data and package rather than an explicit target. With no
                        // handler, the store page for its package opens, and a missing package
                        // returns false. A malformed intent URI falls through to the plain
                        // ACTION_VIEW below.
                        val intentUri = Intent.parseUri(nextURLStringFixed, 0)
                        intentUri.component = null
                        intentUri.selector = null
                        try {
                            context.startActivity(intentUri)
                        } catch (e: ActivityNotFoundException) {
                            val packageName = intentUri.`package`
                            if (packageName == null || packageName.isEmpty()) {
                                return false
                            }
                            val value = "market://details?id=$packageName"
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value)))
                        }
                        return true
                    } catch (e: URISyntaxException) {
                        "[redirectToUrl][intent] e.message=" + e.message
                    }
                }
                // Last resort for any other scheme: an implicit view intent, where a missing
                // handler is ignored.
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    // NOP
                }
            }
            return true
        }

        /**
         * アクティベーションコードを引き継いでAppを再起動する
         * @param context
         */
        fun resetApp(context: Context) {
            // Restarts from the splash screen carrying the stored activation code and sku.
            // CLEAR_TOP with NEW_TASK drops activities above the splash in its task, and the
            // caller is finished if it is an Activity.
            val intent = Intent(context, YLSplashActivity::class.java).apply {
                putExtra("code", YLActivationCodeManager.getInstance(context).activationCode)
                putExtra("sku", YLDefaultManager.getInstance(context).sku)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
            (context as? Activity)?.finish()
        }

        /**
         * Appの再起動のみ行う（アクティベーションコードの設定を行わない）
         * @param context
         */
        fun restartApp(context: Context) {
            // Same restart as resetApp, but with no code or sku extras, so the splash screen
            // starts without an activation code.
            val intent = Intent(context, YLSplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
            (context as? Activity)?.finish()
        }

        // Deep Link の redirect を許可するURLを設定する（URL文字列の前方一致の一覧、無効時は制限なし）
        fun setDeepLinkAllowUrlList(deepLinkAllowUrlList: YLTabbarJSON.Feed.Setting.DeepLinkAllowList) {
            // A list is installed only when enabled equals "1". Any other value clears it, which
            // lifts all restrictions, and the change applies to every later deep-link check in the
            // process.
            deepLinkAllowList = if (deepLinkAllowUrlList.enabled == "1") {
                deepLinkAllowUrlList.list
            } else {
                null
            }
        }
    }
}
