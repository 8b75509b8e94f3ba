package li.yapp.sdk.features.animationlayout.data.api

import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/** The home tab: entries with a thumbnail (their content) and a link each. */
class YLHomeJSON : YLCommonJSON() {
    @JvmField
    var feed = YLFeed<YLEntry>()

    override fun signature(): String = feed.updated.toString()
}
