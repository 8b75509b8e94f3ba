/*
 * Builds snackbars on an activity and lifts one above the main screen's tab bar when that bar is
 * shown and the anchor view reaches the bottom of the content area. The string-resource, action
 * and request-error variants all end in the String overload, which does the lifting, so every
 * snackbar made here is placed the same way.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.R

// ActivitySnackbarExt.kt builds its snackbar through Snackbar's private constructor, which no
// served material library makes public, so it stays out of the build. These are its snackbar
// functions over Snackbar.make, which inflates the same layout into the same parent.

fun Activity.makeSnackbar(view: View, @StringRes messageId: Int = R.string.no_data_found, duration: Int = Snackbar.LENGTH_LONG): Snackbar =
    makeSnackbar(view, getString(messageId), duration)

fun Activity.makeSnackbar(view: View, message: String, duration: Int = Snackbar.LENGTH_LONG): Snackbar {
    val snackbar = Snackbar.make(view, message, duration)
    // The main screen's tab bar would cover a snackbar at the bottom of the content: lift it.
    if (findViewById<View>(R.id.tabbar)?.isShown == true) {
        // Without the content root there is nothing to compare against, so the snackbar comes back
        // unchanged.
        val contentView = findViewById<View>(android.R.id.content) ?: return snackbar
        // Only an anchor whose bottom equals the content's bottom puts the snackbar under the tab
        // bar; higher anchors are left alone.
        if (view.bottom == contentView.bottom) {
            val tabBarHeight = resources.getDimension(R.dimen.tabbar_height).toInt()
            var bottomInset = 0
            // Below Android Q the inset stays 0, so the full tab bar height is added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentView.rootWindowInsets?.let {
                    bottomInset = WindowInsetsCompat.toWindowInsetsCompat(it).systemWindowInsetBottom
                }
            }
            val snackBarView = snackbar.view
            // Runs once, just before the snackbar view first draws, when it already has its layout
            // params; being one-shot, the offset is never added twice.
            OneShotPreDrawListener.add(snackBarView) {
                val lp = snackBarView.layoutParams
                if (lp is ViewGroup.MarginLayoutParams) {
                    // Example: a 150 px tab bar over a 60 px bottom inset adds 90 px to the margin
                    // the snackbar already had.
                    lp.bottomMargin += tabBarHeight - bottomInset
                    snackBarView.layoutParams = lp
                } else {
                    snackBarView.setPadding(
                        snackBarView.paddingLeft,
                        snackBarView.paddingTop,
                        snackBarView.paddingRight,
                        snackBarView.paddingBottom + tabBarHeight - bottomInset
                    )
                }
            }
        }
    }
    return snackbar
}

/**
 * Indefinite, so it stays until it is dismissed or its action is tapped.
 */
fun Activity.makeActionSnackbar(view: View, @StringRes messageId: Int, @StringRes actionTextId: Int, listener: View.OnClickListener): Snackbar =
    makeSnackbar(view, messageId, Snackbar.LENGTH_INDEFINITE).setAction(actionTextId, listener)

fun Activity.makeRequestErrorSnackbar(view: View, listener: View.OnClickListener): Snackbar =
    makeActionSnackbar(view, R.string.no_data_found, R.string.common_text_reload, listener)
