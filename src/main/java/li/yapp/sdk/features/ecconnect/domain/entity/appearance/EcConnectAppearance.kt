package li.yapp.sdk.features.ecconnect.domain.entity.appearance

/** Appearances of every EC Connect screen, from one AppearanceInfo. */
data class EcConnectAppearance(
    val listView: ListViewAppearance,
    val detailView: DetailViewAppearance,
    val searchView: SearchViewAppearance,
    val freeWordSearchView: FreeWordSearchViewAppearance,
)
