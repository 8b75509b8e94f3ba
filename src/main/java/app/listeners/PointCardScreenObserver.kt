/*
 * Observes LiveData values from YLPointCardViewModel for a YLPointCardFragment, with branch
 * choosing which stream is handled. Branch 0 turns each Screen state into one UI action: an error
 * dialog or login start, a full-screen activity launch, a bottom sheet, a redirect, or leaving the
 * screen. Any other branch applies a BrightnessState to the host activity through YLBrightness.
 * Every path reads the fragment's activity, binding or fragment managers at the moment the value
 * arrives.
 */
package app.listeners

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.MultiClickListener
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.model.YLBrightness
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.util.YLGsonUtil
import li.yapp.sdk.view.dialog.YLFragmentBaseBottomSheetDialog
import li.yapp.sdk.view.dialog.YLMessageDialog

class PointCardScreenObserver(
    fragment: YLPointCardFragment,
    val branch: Int
): Observer<Any?> {

    val fragment = fragment
    override fun onChanged(value: Any?) {
        when(branch) {
            0 -> {
                // The cast throws if this branch is attached to a stream of another type; a Screen
                // subtype not listed below is ignored.
                val screen = value as YLPointCardViewModel.Screen
                if (screen is YLPointCardViewModel.Screen.NotLoggedIn) {
                    // A non-empty message shows a dialog whose OK handler receives the screen
                    // through MultiClickListener; otherwise login starts at once with the screen's
                    // authInfo.
                    if (screen.errorMessage.isNotEmpty()) {
                        val dialog = YLMessageDialog.newInstance(
                            screen.errorMessage,
                            fragment.getString(android.R.string.ok)
                        )
                        dialog.setPositiveClickListener(MultiClickListener(fragment, screen))
                        dialog.show(fragment.childFragmentManager, "")
                    } else {
                        fragment.startLogin(screen.authInfo)
                    }
                } else if (screen is YLPointCardViewModel.Screen.FullScreen) {
                    val intent = Intent(fragment.context, YLPointCardFullScreenActivity::class.java)
                    // The URL is wrapped in a synthetic YLCommonEntry and passed as Gson JSON
                    // under the "entry" key.
                    val entry = YLCommonEntry.makeFakeEntry(screen.link.url)
                    intent.putExtras(bundleOf("entry" to YLGsonUtil.gson().toJson(entry)))
                    // Launching through the fragment's launcher, with no options, returns the
                    // activity's outcome to that launcher's callback.
                    fragment.fullScreenLauncher.launch(intent, null)
                } else if (screen is YLPointCardViewModel.Screen.BottomSheet) {
                    val dialog = YLFragmentBaseBottomSheetDialog.newInstance(screen.link.url)
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                } else if (screen is YLPointCardViewModel.Screen.AppLaunch) {
                    YLRedirectConfig.from(fragment)
                        .fakeEntry(screen.link.url)
                        .redirect()
                    // This path has no result to wait for, so the transition is marked finished
                    // directly after the redirect call.
                    fragment.viewModel.onTransitionFinished()
                } else if (screen is YLPointCardViewModel.Screen.Exit) {
                    // Finishing immediately skips the exit animation; otherwise the root layout
                    // plays the end_open to end_close transition, and a null binding skips it.
                    if (screen.immediately) {
                        fragment.activity?.finish()
                    } else {
                        fragment.binding?.root?.setTransition(R.id.end_open, R.id.end_close)
                        fragment.binding?.root?.transitionToEnd()
                    }
                }
            }
            else -> {
                // A null value, or any state other than RESET or HIGH, changes nothing; a fragment
                // with no activity is skipped as well.
                val state = value as YLPointCardViewModel.BrightnessState?
                val activity = fragment.activity
                if (activity != null) {
                    when (state) {
                        YLPointCardViewModel.BrightnessState.RESET ->
                            YLBrightness.switchBrightness(activity, YLBrightness.BRIGHTNESS_RESET)
                        YLPointCardViewModel.BrightnessState.HIGH ->
                            YLBrightness.switchBrightness(activity, YLBrightness.BRIGHTNESS_HIGH)
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
