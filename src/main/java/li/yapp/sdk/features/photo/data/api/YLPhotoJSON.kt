/*
 * Gson model of the photo album feed. Its signature depends only on the feed's updated value, so
 * equal update values give equal signatures.
 */
package li.yapp.sdk.features.photo.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/** The photo album feed: each entry is one photo (content._src) with its title and summary. */
@Keep
open class YLPhotoJSON : YLCommonJSON() {
    @JvmField
    var feed = YLCommonFeed<YLEntry>()

    override fun signature(): String = feed.updated.toString()
}
