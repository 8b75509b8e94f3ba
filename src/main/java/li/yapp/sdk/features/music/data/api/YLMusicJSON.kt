/*
 * Gson model of an album feed. Its signature is the feed's update time when there is one,
 * otherwise the feed id.
 */
package li.yapp.sdk.features.music.data.api

import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/**
 * An album feed: its title, artist (subtitle) and art (image link); each entry is a track whose
 * content is the audio and whose summary is the artist.
 */
class YLMusicJSON : YLCommonJSON() {
    /**
     * Starts as an empty feed, so a response without a feed still leaves a non-null value here.
     */
    var feed = YLCommonFeed<YLEntry>()

    override fun signature(): String = feed.updated?.toString() ?: feed.id
}
