/*
 * Holds the photo frame screen's state as LiveData fed by the use case's photoFrameData flow, and
 * forwards button taps to a Callback that the screen sets. Each successful result points every
 * cell back at this view model, publishes the cells and selects the first one. A failure clears
 * the cells, the selection and its URL. reload only asks the use case for new data, and the result
 * arrives through the collector started in init. Cell taps come in through
 * YLPhotoFrameCell.CallBack, and select keeps exactly one cell's isSelected true.
 */
package li.yapp.sdk.features.photoframe.presentation.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase

/** The photo frame screen: the frames of the feed, the selected one, and camera or preview mode. */
class YLPhotoFrameViewModel(
    application: Application,
    private val useCase: YLPhotoFrameUseCase,
) : AndroidViewModel(application), YLPhotoFrameCell.CallBack {

    /** What the screen does for the buttons: the camera and the picture live in the fragment. */
    interface Callback {
        fun onChangeCamera()
        fun onTakePicture()
        fun onRotatePicture()
        fun onSaveAndShare(shareMessage: String)
        fun onSelectFrame(left: Int, right: Int)
        fun onOpenLibrary()
        fun sendScreen(title: String?, id: String?)
    }

    /**
     * Every call goes through it null-safely, so taps and sendScreen before it is set do nothing.
     */
    var callback: Callback? = null

    val isCameraMode = MutableLiveData(true)
    val frameVisibility = MutableLiveData(View.GONE)
    val changeCameraButtonVisibility = MutableLiveData(View.GONE)
    val selectedFrameUrl = MutableLiveData<String>()
    val previewIconLeftMargin = MutableLiveData(0f)
    val cells = MutableLiveData<List<YLPhotoFrameCell>>(emptyList())
    val screenName = MutableLiveData<String?>()
    val error = MutableLiveData<Throwable?>()
    var selectedFrame: YLPhotoFrameCell? = null

    init {
        viewModelScope.launch {
            // Collected in viewModelScope, so collection stops when the view model is cleared;
            // each emission replaces the whole state.
            useCase.photoFrameData.collect { result ->
                result.fold(
                    onSuccess = { data ->
                        error.value = null
                        screenName.value = data.screenName
                        data.cells.forEach { it.callback = this@YLPhotoFrameViewModel }
                        cells.value = data.cells
                        frameVisibility.value = if (data.cells.isEmpty()) View.GONE else View.VISIBLE
                        // The first frame is on from the start.
                        data.cells.firstOrNull()?.let { select(it) }
                        callback?.sendScreen(data.screenName, data.id)
                    },
                    onFailure = {
                        error.value = it
                        cells.value = emptyList()
                        frameVisibility.value = View.GONE
                        selectedFrame = null
                        selectedFrameUrl.value = null
                    },
                )
            }
        }
    }

    fun reload(url: String) = useCase.requestPhotoFrameData(url)

    private fun select(frame: YLPhotoFrameCell) {
        // Compares by identity, so only the very cell passed is marked. It iterates cells.value,
        // so the cells must be published before the first select, as the collector does.
        cells.value?.forEach { it.isSelected.value = it === frame }
        selectedFrame = frame
        selectedFrameUrl.value = frame.url
    }

    override fun onSelectFrame(frame: YLPhotoFrameCell, left: Int, right: Int) {
        select(frame)
        callback?.onSelectFrame(left, right)
    }

    fun onChangeCameraButton() {
        callback?.onChangeCamera()
    }

    fun onClickRotateButton() {
        callback?.onRotatePicture()
    }

    fun onClickShutterButton() {
        callback?.onTakePicture()
    }

    fun onClickLibraryButton() {
        callback?.onOpenLibrary()
    }

    fun onClickSaveAndShareButton() {
        // With no frame selected the share message is an empty string, never null.
        callback?.onSaveAndShare(selectedFrame?.shareMessage.orEmpty())
    }

    /** Camera mode shows the live preview and the shutter; otherwise the shot is shown to trim. */
    fun changeMode(isCamera: Boolean) {
        isCameraMode.value = isCamera
    }

    /**
     * Builds this view model whatever modelClass is asked for.
     */
    class Factory(private val application: Application, private val useCase: YLPhotoFrameUseCase) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            YLPhotoFrameViewModel(application, useCase) as T
    }
}
