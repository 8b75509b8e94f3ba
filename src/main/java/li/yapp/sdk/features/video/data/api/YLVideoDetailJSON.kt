/*
 * Gson model of one video feed, a YLCommonFeed of YLEntry items, whose signature is the feed's
 * updated value as text.
 */
package li.yapp.sdk.features.video.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/** One video of the video API (tab/video?id=): its first entry's first link is the movie. */
@Keep
class YLVideoDetailJSON : YLCommonJSON() {
    var feed = YLCommonFeed<YLEntry>()

    override fun signature(): String = feed.updated.toString()
}
