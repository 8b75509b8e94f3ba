/*
 * Built by YLShopUseCase.getDetail. The id, analytics event and favourite state are read through
 * from the shop's cell, so setting cell.isFavorite also changes isFavorite. tel, mail and url are
 * null when the shop has no link with that _rel.
 */
package li.yapp.sdk.features.shop.domain.entity

import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

/** A shop's page: the shop as a [cell] (for its map), its contacts, images, notes and the shops near it. */
class YLShopDetailData(
    val cell: YLShopListCell,
    val tel: String?,
    val mail: String?,
    val url: String?,
    val images: List<String>,
    val infos: List<Info>,
    val nearShops: List<YLShopListCell>,
) {
    val id get() = cell.id
    val analyticsEvent: YLAnalyticsEvent? get() = cell.analyticsEvent
    val isFavorite get() = cell.isFavorite

    /** A note (opening hours, access...); its link, if any, makes a button. */
    class Info(val title: String, val summary: String, val link: YLLink?)
}
