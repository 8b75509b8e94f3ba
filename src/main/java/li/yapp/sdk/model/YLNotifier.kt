/*
 * deliverNotification reads the popup feed on the io scheduler, then chooses an entry on the main
 * thread with the use case's findNotification. show waits for the main activity through
 * YLApplication, marks the entry delivered and opens the dialog. The companion function is a
 * filter that passes a feed to its block only when the feed has entries.
 */
package li.yapp.sdk.model

import android.content.Context
import app.callbacks.ResultConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment
import li.yapp.sdk.model.gson.fragmented.YLNotifyNotificationJSON
import li.yapp.sdk.view.activity.YLMainActivity

/** Shows notifications in a popup on the main screen. */
class YLNotifier(private val useCase: YLNotificationUseCase, private val context: Context) {
    /**
     * Reads the popup notifications and shows the one numbered [number]; without a number, the
     * first pull notification not shown yet. Nothing is shown when none matches or the read fails.
     */
    fun deliverNotification(number: String? = null) {
        // The error consumer is empty, so a failed read is dropped silently.
        useCase.getNotification()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer { json: YLNotifyNotificationJSON -> show(useCase.findNotification(json, number)) }, {})
    }

    private fun show(entry: YLNotifyNotificationJSON.Entry?) {
        // A null entry means that nothing matched, and nothing is shown.
        entry ?: return
        (context.applicationContext as? YLApplication)?.runOnMainActivity(object : YLApplication.MainActivityRunnable {
            override fun run(activity: YLMainActivity) {
                // The entry is marked delivered just before its dialog is shown, and only once the
                // main activity is available.
                useCase.markDelivered(entry)
                YLNotificationDialogFragment.newInstance(entry).show(activity.supportFragmentManager, YLNotificationDialogFragment.TAG)
            }
        })
    }

    companion object {
        /** Hands a read notification feed to [block]; an empty feed is not handed on. */
        @JvmStatic
        fun deliverNotification(block: (YLNotifyNotificationJSON) -> Unit, json: YLNotifyNotificationJSON) {
            if (json.feed.entry.isNotEmpty()) block(json)
        }
    }
}
