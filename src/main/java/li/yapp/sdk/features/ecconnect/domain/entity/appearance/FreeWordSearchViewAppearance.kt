package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Free-word search: the search box and the history rows with their borders and delete icon. */
@Parcelize
data class FreeWordSearchViewAppearance(
    val background: ContainerAppearance,
    val searchBox: EditTextAppearance,
    val history: TextAppearance,
    val border: ListBorderAppearance,
    val icon: ImageAppearance,
) : Parcelable
