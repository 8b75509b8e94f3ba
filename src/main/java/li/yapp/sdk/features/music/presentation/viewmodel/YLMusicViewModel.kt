/*
 * Loads the album through the use case in viewModelScope and publishes the result, the failure and
 * a loading flag as LiveData.
 */
package li.yapp.sdk.features.music.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import li.yapp.sdk.features.music.domain.entity.YLMusicAlbum
import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase

/** Reads the album the music player plays. */
class YLMusicViewModel(
    application: Application,
    private val useCase: YLMusicUseCase,
) : AndroidViewModel(application) {
    val isLoading = MutableLiveData(false)
    val album = MutableLiveData<YLMusicAlbum>()
    val error = MutableLiveData<Throwable?>()

    fun load(url: String) {
        isLoading.value = true
        viewModelScope.launch {
            try {
                // error is cleared only after album is set, so a successful load hides an earlier
                // failure.
                album.value = useCase.getAlbum(url)
                error.value = null
            } catch (e: CancellationException) {
                // Rethrown so that cancellation, as when the view model is cleared, stops the
                // coroutine instead of being reported as an error.
                throw e
            } catch (e: Exception) {
                // Other failures keep any album already shown and only set error.
                error.value = e
            }
            isLoading.value = false
        }
    }
}
