package li.yapp.sdk.features.ecconnect.domain.entity.appearance

/** Product list: background, the cell texts (price also sizes the tax), favourite icon, search box. */
data class ListViewAppearance(
    val background: ContainerAppearance,
    val name: TextAppearance,
    val subName: TextAppearance,
    val price: TextAppearance,
    val favoriteIcon: ImageAppearance,
    val searchBox: EditTextAppearance,
)
