package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A category section opened for drill-down, with the id chosen so far. */
@Parcelize
data class SearchDrillDownInfo(
    val section: QueryParamInfo.Section,
    val selectedId: String?,
) : Parcelable
