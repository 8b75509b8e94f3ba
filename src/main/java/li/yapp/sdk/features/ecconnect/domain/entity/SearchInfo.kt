/*
 * Bundles the API base URL, the tab bar id, the query parameter info, the current search
 * parameters and the appearance into one value. @Parcelize generates the code that lets it travel
 * through Android Parcels.
 */
package li.yapp.sdk.features.ecconnect.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

@Parcelize
data class SearchInfo(
  val apiBaseUrl: String,
  val tabBarId: String,
  val queryParams: QueryParamInfo,
  val currentParams: SearchParam,
  val appearance: SearchViewAppearance,
) : Parcelable
