/*
 * Gson model shared by the news detail and the search. Its signature prefers the feed's update
 * time and falls back to its id.
 */
package li.yapp.sdk.features.news.data.api

import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/** A news (PR) feed: the detail's image entries, or the entries a search found. */
class YLPrJSON : YLCommonJSON() {
    var feed = YLCommonFeed<YLEntry>()

    override fun signature(): String = feed.updated?.toString() ?: feed.id
}
