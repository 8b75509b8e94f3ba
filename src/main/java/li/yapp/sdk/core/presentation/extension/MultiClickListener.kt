/*
 * Routes click events for many unrelated screens through one View.OnClickListener class. Each
 * public constructor stores a fixed kind code with the two objects that click needs. onClick
 * switches on that code, casts t and u back to the types that constructor accepted, and runs the
 * matching action. The pairing of kind with argument types is what keeps those casts valid, so
 * adding a case needs a constructor and a when branch with the same code. Instances share no
 * state; each one holds only its own pair.
 */
package li.yapp.sdk.core.presentation.extension

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Handler
import android.view.View
import android.widget.ImageButton
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar

import kotlin.jvm.internal.Ref

import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.favorite.presentation.YLFavoriteFragment
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.list.ListItem
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features_y4c.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.fragment.YLWeldetorFragment
import li.yapp.sdk.fragment.webview.YLCustomDetailFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLWeldetorJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.util.YLStringUtil
import li.yapp.sdk.view.YLNavigationBar
import li.yapp.sdk.view.YLTabBar
import li.yapp.sdk.view.activity.YLFragmentBaseActivity
import li.yapp.sdk.view.activity.YLMainActivity

import runnable.EnableViewRunnable

/**
 * UNCHECKED_CAST covers the generic casts in onClick, such as to Ref.ObjectRef<Snackbar?> and
 * Collection<YLLink>, which cannot be checked at runtime.
 */
@Suppress(
    "UNCHECKED_CAST",
    "FunctionName",
)
/**
 * The constructor is private, so kind always comes from one of the secondary constructors below,
 * covering the codes 0 through 15. t and u keep whatever objects that constructor received.
 */
class MultiClickListener private constructor(
    val kind: Int,
    val t: Any,
    val u: Any
) : View.OnClickListener {

    /**
     *  from [InputSelectComponentItem]
     */
    constructor(
        t: InputSelectComponentItem,
        u: SelectComponentInfo.Item
    ) : this(
        2,
        t,
        u
    )

    /**
     *  from [InputSelectComponentItem.BottomSheetItem]
     */
    constructor(
        t: InputSelectComponentItem.BottomSheetItem,
        u: InputSelectComponentItem
    ) : this(
        3,
        t,
        u
    )

    /**
     *  from [ListItem]
     */
    constructor(
        t: ListItem,
        u: InputComponentInfo
    ) : this(
        4,
        t,
        u
    )

    /**
     *  from [YLWelcomeActivity]
     */
    constructor(
        t: YLWelcomeActivity,
        u: Ref.ObjectRef<Snackbar>
    ) : this(
        5,
        t,
        u
    )

    /**
     *  from [YLPointCardContentFragment]
     */
    constructor(
        t: YLPointCardContentFragment,
        u: PointCardLayout.Component
    ) : this(
        6,
        t,
        u
    )

    /**
     *  from [YLPointCardFragment]
     */
    constructor(
        t: YLPointCardFragment,
        u: YLPointCardViewModel.Screen
    ) : this(
        7,
        t,
        u
    )

    /**
     *  from [YLShopFragment]
     */
    constructor(
        t: YLShopFragment,
        u: YLShopDetailData
    ) : this(
        8,
        t,
        u
    )

    /**
     *  from [YLAuthActivity]
     */
    constructor(
        t: YLAuthActivity,
        u: Ref.ObjectRef<Snackbar>
    ) : this(
        9,
        t,
        u
    )

    /**
     *  from [YLWeldetorFragment]
     */
    constructor(
        t: Collection<*>,
        u: YLWeldetorFragment
    ) : this(
        10,
        t,
        u
    )

    /**
     *  from [YLWeldetorFragment]
     */
    constructor(
        t: Context,
        u: YLWeldetorFragment
    ) : this(
        11,
        t,
        u
    )

    /**
     *  from [YLWeldetorFragment.MyAdapter]
     */
    constructor(
        t: YLWeldetorJSON.Entry,
        u: YLWeldetorFragment.MyAdapter
    ) : this(
        12,
        t,
        u
    )

    /**
     *  from [YLCustomDetailFragment.BaseWebViewClient]
     */
    constructor(
        t: YLCustomDetailFragment.BaseWebViewClient,
        u: SslError
    ) : this(
        13,
        t,
        u
    )

    /**
     *  from [YLNavigationBar]
     */
    constructor(
        t: YLMainActivity,
        u: YLTabbarJSON.Entry
    ) : this(
        14,
        t,
        u
    )

    /**
     *  from [YLTabBar]
     */
    constructor(
        t: Ref.BooleanRef,
        u: YLTabBar
    ) : this(
        15,
        t,
        u
    )

    /**
     * Wraps another listener so that a tap first clears the application's warning target and then
     * hands the same view to the wrapped listener.
     */
    constructor(
        t: YLApplication,
        u: View.OnClickListener
    ) : this(
        0,
        t,
        u
    )

    /**
     *  from [YLFavoriteFragment]
     */
    constructor(
        t: YLFavoriteJSON.Toolbar,
        u: YLFavoriteFragment
    ) : this(
        1,
        t,
        u
    )

    override fun onClick(
        view: View
    ) {
        // Each branch depends on the constructor that set kind. A branch's casts hold only because
        // that constructor's parameter types match them.
        when (kind) {
            0 -> {
                val t: YLApplication = t as YLApplication
                val u: View.OnClickListener = u as View.OnClickListener

                // The warning target is reset before delegating, so the wrapped listener already
                // sees NONE.
                t.warningTarget = SnackbarWarningTarget.NONE
                u.onClick(view)
            }

            1 -> {
                val t = t as YLFavoriteJSON.Toolbar
                val u = u as YLFavoriteFragment

                // Only the first link whose canLoadUrl is true is followed, and break stops any
                // further redirect. If no link qualifies, the tap does nothing.
                for (link in t.link) {
                    if (link.canLoadUrl()) {
                        YLRedirectConfig.from(u).fakeEntry(link).redirect()
                        break
                    }
                }
            }

            2 -> {
                val t = t as InputSelectComponentItem

                // The item id is passed to toggleItem, so a repeated tap on the same option flips
                // it back.
                t.toggleItem((u as SelectComponentInfo.Item).id)
            }

            3 -> {
                (t as InputSelectComponentItem.BottomSheetItem).let { t ->
                    val u = u as InputSelectComponentItem

                    // Multi-select rows toggle their id. Single-select rows call selectItem
                    // instead.
                    if (t.isMultiSelect) {
                        u.toggleItem(t.item.id)
                    } else {
                        u.selectItem(t.item.id)
                    }
                }
            }

            4 -> {
                (t as ListItem).let { t ->
                    val u = u as InputComponentInfo

                    // The component info given at construction is forwarded to the list item's
                    // listener, which decides how to open its input.
                    t.listener.moveToInput(u)
                }
            }

            5 -> {
                val t = t as YLWelcomeActivity
                val u = u as Ref.ObjectRef<Snackbar?>

                // Both the app restart and the dismissal run on every tap. If no Snackbar is held
                // in the ref, element is null and only the restart happens.
                YLRouter.restartApp(t)

                u.element?.dismiss()
            }

            6 -> {
                val t = t as YLPointCardContentFragment
                val u = u as PointCardLayout.Component
                // The parent fragment must be a YLPointCardFragment, or this cast throws.
                val card = t.requireParentFragment() as YLPointCardFragment

                // The analytics event is sent before the view model handles the cell. A null title
                // or link URL becomes an empty string.
                YLAnalytics.sendEventForPointCard2LinkTap(t.requireActivity().application, card.getNavigationTitle().orEmpty(), u.link?.url.orEmpty())
                t.viewModel.onCellClick(u)
            }

            7 -> {
                val t = t as YLPointCardFragment
                val u = u as YLPointCardViewModel.Screen

                // The screen is cast to NotLoggedIn to read its authInfo, so this listener expects
                // to be built with that screen state.
                t.showLogin((u as YLPointCardViewModel.Screen.NotLoggedIn).authInfo)
            }

            8 -> {
                val t = t as YLShopFragment
                val u = u as YLShopDetailData

                // The favorite state is inverted. For example, a shop with isFavorite true is sent
                // with false, and one with false is sent with true.
                t.setFavorite(
                    u.id,
                    !u.isFavorite,
                    u.analyticsEvent?.category,
                    u.analyticsEvent?.label,
                )
            }

            9 -> {
                val t = t as YLAuthActivity
                val u = u as Ref.ObjectRef<Snackbar?>

                // Same steps as kind 5: restart the app, then dismiss the held Snackbar if there
                // is one.
                YLRouter.restartApp(t)

                u.element?.dismiss()
            }

            10 -> {
                val t = t as Collection<YLLink>
                val u = u as YLWeldetorFragment

                // Only the first link's _href is used. The collection must not be empty, because
                // next() on an empty iterator throws NoSuchElementException.
                YLRouter.redirectToUrl(u, t.iterator().next()._href)
            }

            11 -> {
                val t = t as Context
                val u = u as YLWeldetorFragment

                // Request code 2 identifies the barcode reader's result when it comes back to this
                // fragment.
                u.startActivityForResult(
                    Intent(t, YLBarcodeReaderActivity::class.java),
                    2
                )
            }

            12 -> {
                val t = t as YLWeldetorJSON.Entry
                val u = u as YLWeldetorFragment.MyAdapter

                // Blocks repeated taps for a short moment
                view.isEnabled = false

                // The view is disabled first, then EnableViewRunnable is posted 500 ms later on
                // this thread's looper.
                Handler().postDelayed(EnableViewRunnable(view), 500L)

                // The analytics event is sent only when the entry has analytics and the fragment
                // is still attached to an activity. The redirect below runs either way.
                t.analytics?.let { analytics ->

                    u.fragment.activity?.let { context ->

                        YLAnalytics.sendEventWeldeTorPrizeDisplay(context, analytics)
                    }
                }

                YLRedirectConfig.from(u.fragment).entry(t).redirect()
            }

            13 -> {
                val t = t as YLCustomDetailFragment.BaseWebViewClient
                val u = u as SslError

                // The text of the SSL error is copied to the clipboard, and a short toast confirms
                // the copy. The fragment's context may be null at this point.
                u.toString().let { s ->

                    val context: Context? = t.fragment.context

                    YLStringUtil.copyToClipboard(
                        context,
                        s
                    )

                    Toast.makeText(
                        context,
                        R.string.copy_message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            14 -> {
                val t = t as YLMainActivity
                val u = u as YLTabbarJSON.Entry

                // The bundle flag NO_NAVIGATION_BAR with value "1" is passed to the redirect,
                // which opens the entry in YLFragmentBaseActivity.
                YLRedirectConfig.from(t)
                    .entry(u)
                    .putBundle("NO_NAVIGATION_BAR", "1")
                    .activityClass(YLFragmentBaseActivity::class.java)
                    .redirect()
            }

            else -> {
                // Reached only for kind 15, the last code any constructor assigns.
                val t = t as Ref.BooleanRef
                val u = u as YLTabBar

                (view as ImageButton)
                    .tag
                    .toString()
                    .toInt()
                    .let { i ->

                        // The last tab is the "more" tab when hasMore is set
                        u.selectTab(
                            i,
                            t.element && u.tabs.size - 1 == i
                        )
                    }
            }
        }
    }
}
