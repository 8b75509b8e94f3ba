package app.form2.callbacks

import androidx.activity.result.ActivityResult
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.util.YLGsonUtil
import li.yapp.sdk.view.activity.YLMainActivity

/**
 * Implementation of redirection to any screen in app.
 *
 * Kind of `Redirect`
 * 0: On detected exit on input page [Form2ViewModel.Screen.Exit]
 * 1: Link returned in an [ActivityResult] as JSON under the "link" extra
 * 2: A given [YLLink]
 * 3: A given URL
 */
class RedirectRunnable private constructor(
    private val kind: Int,
    private val payload: Any,
) : YLApplication.MainActivityRunnable {

    /**
     * Detect an exit and do redirection.
     * @param newScreen must be an instance of [Form2ViewModel.Screen.Exit]
     */
    constructor(newScreen: Form2ViewModel.Screen) : this(0, newScreen)

    /**
     * The result's data may be missing or lack the "link" extra; run then does nothing.
     */
    constructor(result: ActivityResult) : this(1, result)

    constructor(link: YLLink) : this(2, link)

    constructor(url: String) : this(3, url)

    override fun run(activity: YLMainActivity) {
        when (kind) {
            0 -> {
                // The stored screen must be an Exit; any other Screen fails the cast when run.
                val newScreen = payload as Form2ViewModel.Screen
                YLRedirectConfig.from(activity, null)
                    .fakeEntry((newScreen as Form2ViewModel.Screen.Exit).nextScreenUrl).redirect()
            }

            1 -> {
                val result = payload as ActivityResult
                val json = result.data?.getStringExtra("link")
                // Null or empty JSON skips the redirect instead of parsing nothing into a link.
                if (!json.isNullOrEmpty()) {
                    // The extra holds a YLLink serialised as JSON, parsed back with the shared
                    // Gson instance.
                    val link = YLGsonUtil.gson().fromJson(json, YLLink::class.java)
                    YLRedirectConfig.from(activity).fakeEntry(link).redirect()
                }
            }

            2 -> {
                YLRedirectConfig.from(activity).fakeEntry(payload as YLLink).redirect()
            }

            else -> {
                // Every kind other than 0 to 2, here only 3, treats the payload as a URL string.
                YLRedirectConfig.from(activity).fakeEntry(payload as String).redirect()
            }
        }
    }
}
