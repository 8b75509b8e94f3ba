/*
 * Holds the live state that the shop's photo pager dialog binds to: the page indicator's text, its
 * visibility (hidden until set), and the icon and indicator background colours, which stay empty
 * until assigned.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The shop's photo pager dialog: page indicator text and visibility, and its colours. */
class YLPhotoPagerDialogViewModel : ViewModel() {
    val indicatorText = MutableLiveData<String>()
    val indicatorVisibility = MutableLiveData(View.GONE)
    val designConfig = DesignConfig()

    class DesignConfig {
        val iconColor = MutableLiveData<Int>()
        val indicatorBackGroundColor = MutableLiveData<Int>()
    }
}
