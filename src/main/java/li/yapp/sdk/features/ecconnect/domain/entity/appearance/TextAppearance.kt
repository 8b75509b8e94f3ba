package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Font of one text component; style types 0 normal, 1 bold, 2 italic, 3 bold italic; sizes in sp. */
@Parcelize
data class TextAppearance(
    val fontColor: Int,
    val fontStyleType: Int,
    val isAllCapsMode: Boolean,
    val fontSize: Int,
    val activeFontColor: Int,
    val activeFontStyleType: Int,
    val activeFontSize: Int,
    val isVisible: Boolean,
    val taxFontSize: Int,
) : Parcelable
