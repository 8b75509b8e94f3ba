package li.yapp.sdk.features.shop.domain.entity

/** The heading of a section of the shop list. */
class YLShopSectionCell(val title: String, val textColor: Int, val backgroundColor: Int)
