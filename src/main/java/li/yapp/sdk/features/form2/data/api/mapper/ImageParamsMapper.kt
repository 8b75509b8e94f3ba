/*
 * Maps an image component to its URI and pixel height. For example, no size at density 3 gives
 * 600px, and a missing url gives a null URI.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.net.Uri
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo

class ImageParamsMapper(private val application: Application) {

    /** size is the image height in dp, 200 when not given */
    fun map(params: Form2LayoutJSON.Params?) =
        ImageComponentInfo(params?.url?.let { Uri.parse(it) }, application.dp(params?.size ?: 200f).toInt())
}
