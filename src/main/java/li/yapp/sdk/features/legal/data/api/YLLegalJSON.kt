/*
 * Gson model of the legal feed. Its signature is the feed's updated value as a string, so it
 * changes only when that value does.
 */
package li.yapp.sdk.features.legal.data.api

import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/** Legal notices: the app's copyright (rights) and one entry per notice. */
class YLLegalJSON : YLCommonJSON() {
    class Feed : YLFeed<YLEntry>() {
        @JvmField
        var rights = ""
    }

    @JvmField
    var feed = Feed()

    override fun signature(): String = feed.updated.toString()
}
