/*
 * Builds Material Snackbars for an Activity by walking up from a given view to a host layout and
 * inflating the content layout by hand. In the main activity with a visible tab bar, it lifts the
 * bar above the tab bar just before its first draw. The message-id, action and request-error
 * variants all funnel into the string-based makeSnackbar. Network warnings share one slot in
 * YLApplication.warningTarget: makeNetworkWarningSnackbar claims it before building a bar, and
 * NetworkWarningSnackbarCallback frees it on dismissal. Returned snackbars are not yet shown.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import li.yapp.sdk.R
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.view.activity.YLMainActivity

/**
 * Resolves the string and delegates, so both overloads share the parent search and the tab-bar
 * offset.
 */
fun Activity.makeSnackbar(view: View, @StringRes messageId: Int = R.string.no_data_found, duration: Int = Snackbar.LENGTH_LONG): Snackbar {
    val message = getString(messageId)
    return makeSnackbar(view, message, duration)
}

fun Activity.makeSnackbar(view: View, message: String, duration: Int = Snackbar.LENGTH_LONG): Snackbar {
    var parent: ViewGroup? = null
    var curView: View? = view
    // The nearest CoordinatorLayout or the android.R.id.content FrameLayout wins at once. Any
    // other FrameLayout is only remembered, so if neither is found, the outermost FrameLayout
    // passed becomes the host.
    while (curView != null) {
        if (curView is CoordinatorLayout) {
            parent = curView
            break
        } else if (curView is FrameLayout) {
            if (curView.getId() == android.R.id.content) {
                parent = curView
                break
            }

            parent = curView
        }

        val tmpView = curView.parent
        curView = if (tmpView is View) tmpView else null
    }

    // Throws when no CoordinatorLayout or FrameLayout lies on the path from the view upward.
    val args = parent?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
    val context: Context = args.context

    val inflater: LayoutInflater = LayoutInflater.from(context)
    val typedArray = context.obtainStyledAttributes(Snackbar.s)
    val backgroundTintResId = typedArray.getResourceId(0, -1)
    val backgroundCornerResId = typedArray.getResourceId(1, -1)
    typedArray.recycle()
    // Uses the mtrl layout only when both styled attributes at indexes 0 and 1 resolve; a missing
    // one yields -1 and falls back to the design layout.
    val layoutId = if (backgroundTintResId != -1 && backgroundCornerResId != -1) R.layout.mtrl_layout_snackbar_include else R.layout.design_layout_snackbar_include
    val customView = inflater.inflate(layoutId, args, false) as SnackbarContentLayout
    val snackbar = Snackbar(context, args, customView, customView)
    val contentLayout = snackbar.c.getChildAt(0) as SnackbarContentLayout
    contentLayout.messageView.setText(message)
    snackbar.e = duration

    val activity = this
    // Applies only in YLMainActivity while its tab bar is shown, and only when the anchor view's
    // bottom matches the content area's bottom.
    if (activity is YLMainActivity && activity.isTabBarShown) {
        val contentView = findViewById<View>(android.R.id.content)
        if (view.bottom == contentView.bottom) {
            val tabBarHeight = resources.getDimension(R.dimen.tabbar_height).toInt()
            // Below Android Q the inset stays 0, so the full tab bar height is added.
            var bottomInset = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val rootWindowInsets = contentView.rootWindowInsets
                rootWindowInsets?.let { bottomInset = WindowInsetsCompat(it).a() }
            }

            // 描画前にタブバーの高さ分だけスナックバーを持ち上げる
            val snackBarView = snackbar.c
            val finalBottomInset = bottomInset
            // Runs once before the next draw. For example, a 168 px tab bar and a 63 px inset
            // raise the bar by 105 px, on top of any existing bottom margin.
            OneShotPreDrawListener.add(snackBarView){
                if (snackBarView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val lp = snackBarView.layoutParams as ViewGroup.MarginLayoutParams
                    lp.bottomMargin += (tabBarHeight - finalBottomInset)
                    snackBarView.layoutParams = lp
                } else {
                    snackBarView.setPadding(
                        snackBarView.paddingLeft,
                        snackBarView.paddingTop,
                        snackBarView.paddingRight,
                        snackBarView.paddingBottom + tabBarHeight - finalBottomInset
                    )
                }
            }
        }
    }
    return snackbar
}

fun Activity.makeActionSnackbar(view: View, @StringRes messageId: Int, @StringRes actionTextId: Int, listener: View.OnClickListener): Snackbar {
    val duration = Snackbar.LENGTH_INDEFINITE
    val snackbar = makeSnackbar(view, messageId, duration)
    snackbar.setAction(actionTextId, listener)
    return snackbar
}

fun Activity.makeRequestErrorSnackbar(view: View, listener: View.OnClickListener): Snackbar {
    return makeActionSnackbar(view, R.string.no_data_found, R.string.common_text_reload, listener)
}


/**
 * Returns null when the recorded warning blocks this target. A non-null result has already claimed
 * application.warningTarget.
 */
fun Activity.makeNetworkWarningSnackbar(
    application: YLApplication,
    view: View,
    target: SnackbarWarningTarget,
    listener: View.OnClickListener
): Snackbar? {
    if(application.warningTarget == SnackbarWarningTarget.TAB_BAR) {
        // TAB_BARの警告表示中は他の警告を表示しない
        return null
    }
    return when(target) {
        SnackbarWarningTarget.TAB_BAR -> {
            application.warningTarget = target
            val snackbar = makeSnackbar(view, R.string.network_warning_message, Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction(R.string.common_text_reload, MultiClickListener(application, listener))
            snackbar.a(NetworkWarningSnackbarCallback(application))
            snackbar
        }
        SnackbarWarningTarget.PARENT_FRAGMENT -> {
            // Blocks a second parent-fragment warning while one is recorded; a TAB_BAR request
            // still replaces any fragment warning.
            if(application.warningTarget != SnackbarWarningTarget.PARENT_FRAGMENT) {
                application.warningTarget = target
                val snackbar = makeSnackbar(view, R.string.network_warning_message, Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction(R.string.common_text_reload, MultiClickListener(application, listener))
                snackbar.a(NetworkWarningSnackbarCallback(application))
                snackbar
            }
            else {
                null
            }
        }
        SnackbarWarningTarget.CHILD_FRAGMENT -> {
            // Child warnings also yield only to a recorded parent-fragment warning, so a recorded
            // CHILD_FRAGMENT lets a new one through.
            if(application.warningTarget != SnackbarWarningTarget.PARENT_FRAGMENT) {
                application.warningTarget = target
                val snackbar = makeSnackbar(view, R.string.network_warning_message, Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction(R.string.common_text_reload, MultiClickListener(application, listener))
                snackbar.a(NetworkWarningSnackbarCallback(application))
                snackbar
            }
            else {
                null
            }
        }
        else -> {
            // Any other target gets no snackbar and leaves warningTarget unchanged.
            null
        }
    }
}
