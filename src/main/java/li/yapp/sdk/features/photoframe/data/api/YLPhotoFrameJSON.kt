/*
 * The Gson model of the photo frame feed: the common feed and entry types, each extended with
 * analytics data.
 */
package li.yapp.sdk.features.photoframe.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/** The photo frame tab: each entry is a frame image (content._src), its title and share message (summary). */
@Keep
class YLPhotoFrameJSON : YLCommonJSON() {
    var feed = Feed()

    @Keep
    class Feed : YLCommonFeed<Entry>() {
        var analytics = YLAnalyticsScreen()
    }

    @Keep
    class Entry : YLEntry() {
        var analytics = YLAnalyticsEvent()
    }

    /**
     * The signature is the feed's updated value as text, so it changes only when that value
     * changes.
     */
    override fun signature(): String = feed.updated.toString()
}
