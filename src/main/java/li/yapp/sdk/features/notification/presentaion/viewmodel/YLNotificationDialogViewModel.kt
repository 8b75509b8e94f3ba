/*
 * Holds the popup's entry and the last button action for YLNotificationDialogFragment to react to.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import li.yapp.sdk.model.gson.fragmented.YLNotifyNotificationJSON

/** The notification a popup shows, and what the user did with it. */
class YLNotificationDialogViewModel : ViewModel() {
    val entry = MutableLiveData<YLNotifyNotificationJSON.Entry>()
    /**
     * Null until a button is pressed; neither method resets it.
     */
    val action = MutableLiveData<Action?>()

    enum class Action { OPEN, CLOSE }

    fun onClickContent() {
        action.value = Action.OPEN
    }

    fun onClickCloseButton() {
        action.value = Action.CLOSE
    }
}
