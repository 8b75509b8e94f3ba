package li.yapp.sdk.features.form2.domain.entity.components

import android.net.Uri

/** height in px */
data class ImageComponentInfo(val url: Uri?, val height: Int) : ComponentInfo
