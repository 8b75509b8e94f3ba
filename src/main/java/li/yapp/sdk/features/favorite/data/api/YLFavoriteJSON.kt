/*
 * Gson shape of the favourites feed, with a signature that changes when the feed does.
 */
package li.yapp.sdk.features.favorite.data.api

import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.YLLink

/** The favourites screen's feed: the favourite entries and a toolbar icon with its links. */
class YLFavoriteJSON : YLCommonJSON() {
    class Toolbar {
        var icon: String? = null
        var link: List<YLLink> = emptyList()
    }

    class Feed : YLFeed<YLEntry>() {
        var toolbar: Toolbar? = null
    }

    var feed = Feed()

    /**
     * Joins feed.updated and the entry count as text, so a new update time or a different count
     * gives a different signature.
     */
    override fun signature(): String = "${feed.updated}${feed.entry.size}"
}
