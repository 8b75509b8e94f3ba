/*
 * signature, which YLShopRemoteDataSource compares between loads, is only the feed's updated
 * value. A feed with new content but the same updated value therefore counts as unchanged.
 */
package li.yapp.sdk.features.shop.data.api

import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/**
 * A shop guide feed. A list's entries are shops, grouped by [Entry.section]; a shop's own feed
 * has one entry of cell-type "detail" (its links: tel, mail and related by _rel), then "image"
 * and "info" entries and the shops near it. The feed's categories carry the colours.
 */
class YLShopJSON : YLCommonJSON() {
    var feed = Feed()

    class Feed : YLCommonFeed<Entry>()

    class Entry : YLEntry() {
        var analytics: YLAnalyticsEvent? = null
        // Entries with equal section text share one list heading.
        var section = ""
        var latitude = 0.0
        var longitude = 0.0
    }

    override fun signature(): String = feed.updated.toString()
}
