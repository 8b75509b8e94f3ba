/*
 * Runs each request on an IO coroutine and publishes the feed, or the thrown error, as a Result on
 * one shared flow. Callers collect that flow rather than receiving a return value.
 */
package li.yapp.sdk.features.photoframe.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON

/** Each request's outcome (the feed or its error) reaches the collectors of getPhotoFrameData at the time, none later. */
class YLPhotoFrameRepository(private val remoteDataSource: YLPhotoFrameRemoteDataSource) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val photoFrameData = MutableSharedFlow<Result<YLPhotoFrameJSON.Feed>>()

    fun getPhotoFrameData(): Flow<Result<YLPhotoFrameJSON.Feed>> = photoFrameData

    fun requestPhotoFrameJson(url: String) {
        // Requests are neither deduplicated nor cancelled. Two calls run side by side, and each
        // emits its own result in whatever order they finish.
        scope.launch {
            photoFrameData.emit(runCatching { remoteDataSource.requestPhotoFrameJson(url).feed })
        }
    }
}
