/*
 * Holds one photo frame's title, image URL, share message and analytics event, plus a LiveData
 * selection flag.
 */
package li.yapp.sdk.features.photoframe.domain.entity

import android.view.View

import androidx.lifecycle.MutableLiveData

import li.yapp.sdk.model.gson.YLAnalyticsEvent

class YLPhotoFrameCell (
    val title : String,
    val url : String,
    val shareMessage : String,
    val analytics: YLAnalyticsEvent,
    var isSelected : MutableLiveData<Boolean> = MutableLiveData()
){
    var callback: CallBack? = null

    /**
     * Passes this cell and the clicked view's left and right edges to the callback; does nothing
     * while callback is null.
     */
    fun onSelectFrame(v : View) {
        callback?.onSelectFrame(this, v.left, v.right)
    }

    interface CallBack{
        fun onSelectFrame(frame : YLPhotoFrameCell, left: Int, right: Int)
    }

    companion object
}
