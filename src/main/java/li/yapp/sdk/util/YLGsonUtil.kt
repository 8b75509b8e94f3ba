/*
 * Exposes the parser's Gson instance so Java callers share one configuration.
 */
package li.yapp.sdk.util

import com.google.gson.Gson
import li.yapp.sdk.rx.Gsonizer

object YLGsonUtil {
    /** The shared Gson: Gsonizer's, with the feeds' date format. */
    @JvmStatic
    fun gson(): Gson = Gsonizer.gson
}
