/*
 * Turns each repository result into YLPhotoFrameData and forwards URL requests to the repository.
 * Successes are mapped into cells, and failures pass through unchanged as the same exception.
 */
package li.yapp.sdk.features.photoframe.domain.usecase

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameData

class YLPhotoFrameUseCase @Inject constructor(private val repository: YLPhotoFrameRepository){

    val photoFrameData : Flow<Result<YLPhotoFrameData>> =
        repository.getPhotoFrameData().map {
            it.fold(
                onSuccess = { response ->
                    val cells : List<YLPhotoFrameCell> =
                        response.entry?.map { entry ->
                            YLPhotoFrameCell(entry.title, entry.content._src, entry.summary, entry.analytics)
                        } ?: listOf()
                    Result.success(
                        YLPhotoFrameData(response.id, response.analytics.screenName, cells)
                    )
                },
                onFailure = { Result.failure(it) }
            )
        }

    fun requestPhotoFrameData(url : String){
        repository.requestPhotoFrameJson(url)
    }
}
