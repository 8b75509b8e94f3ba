/*
 * Response model for an augmented-image feed, with screen analytics on the feed and an analytics
 * event on each entry.
 */
package li.yapp.sdk.features.ar.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

@Keep
class YLARCoreAugmentedImageJSON : YLCommonJSON() {
    var feed = Feed()

    @Keep
    class Feed : YLCommonFeed<Entry>() {
        var analytics : YLAnalyticsScreen = YLAnalyticsScreen()
    }

    @Keep
    class Entry: YLEntry() {
        var analytics : YLAnalyticsEvent = YLAnalyticsEvent()
    }

    /**
     * The signature is the feed's updated value as text, so responses with equal updated values
     * share one signature.
     */
    override fun signature(): String {
        return feed.updated.toString()
    }
}
