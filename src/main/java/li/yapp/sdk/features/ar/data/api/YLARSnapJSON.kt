/*
 * Response model for a snap feed: the feed carries screen analytics, each entry holds a list of
 * items, and each item carries its own analytics event.
 */
package li.yapp.sdk.features.ar.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

@Keep
class YLARSnapJSON : YLCommonJSON() {
    var feed = Feed()

    @Keep
    class Feed : YLCommonFeed<Entry>() {
        var analytics : YLAnalyticsScreen = YLAnalyticsScreen()
    }

    @Keep
    class Entry: YLEntry() {
        var item: List<Item> = ArrayList()
    }

    @Keep
    class Item: YLEntry() {
        var analytics : YLAnalyticsEvent = YLAnalyticsEvent()
    }

    /**
     * Same rule as the augmented-image model: the signature is the feed's updated value as a
     * string.
     */
    override fun signature(): String {
        return feed.updated.toString()
    }
}
