/*
 * Handles the ActivityResult returned to a YLPointCardFragment and picks one of two flows by
 * branch. Both first tell the fragment's view model that the transition finished. Then either a
 * redirect is handed to the main activity through YLApplication and a host other than
 * YLMainActivity is finished, or, in branch 0 with no link, the login outcome is reported to the
 * view model.
 */
package app.listeners

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.util.YLGsonUtil
import li.yapp.sdk.view.activity.YLMainActivity
import app.form2.callbacks.RedirectRunnable

class PointCardResultCallback(
    fragment: YLPointCardFragment,
    val branch: Int
) : ActivityResultCallback<Any?> {

    val fragment = fragment
    override fun onActivityResult(result: Any?) {
        when(branch) {
            0 -> {
                // The cast throws ClassCastException if this callback receives a result that is
                // not an ActivityResult.
                val activityResult = result as ActivityResult
                fragment.viewModel.onTransitionFinished()
                val linkJson = activityResult.data?.getStringExtra("link")
                val isMainActivity = fragment.activity is YLMainActivity
                // A missing data Intent, or a missing or empty "link" extra, means no redirect;
                // login then counts as successful only for RESULT_OK.
                if (linkJson.isNullOrEmpty()) {
                    fragment.viewModel.finishLogin(activityResult.resultCode == Activity.RESULT_OK, isMainActivity)
                } else {
                    // The extra holds a YLLink as JSON; malformed JSON makes Gson throw here.
                    val link: YLLink = YLGsonUtil.gson().fromJson(linkJson, YLLink::class.java)
                    (fragment.activity?.application as? YLApplication)?.runOnMainActivity(RedirectRunnable(link))
                    if (!isMainActivity) {
                        fragment.activity?.finish()
                    }
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                fragment.viewModel.onTransitionFinished()
                // Any result code other than RESULT_OK ends the flow after only notifying the view
                // model.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    (fragment.activity?.application as? YLApplication)?.runOnMainActivity(RedirectRunnable(activityResult))
                    if (fragment.activity !is YLMainActivity) {
                        fragment.activity?.finish()
                    }
                }
            }
        }
    }
}
