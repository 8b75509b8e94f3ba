/*
 * Row style of the selection lists; inside this class, List names the nested type rather than
 * Kotlin's List, so the list parameter is a single row style.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Rows of the category and multiple-selection lists. */
@Parcelize
data class SearchSelectionAppearance(val list: List) : Parcelable {
    @Parcelize
    data class List(
        val backgroundColor: Int,
        val text: TextAppearance,
        val border: ListBorderAppearance,
        val accessoryCheckIconColor: Int,
    ) : Parcelable
}
