/*
 * Holds message text given directly or as a string resource id that is resolved on the first get.
 */
package li.yapp.sdk.core.domain.entity

import android.content.Context

internal class MessageString {
    val resId: Int
    var string: String? = null

    constructor(resId: Int) {
        this.resId = resId
    }
    constructor(string: String) {
        this.string = string
        this.resId = 0
    }

    fun get(context: Context): String {
        if (string == null && resId != 0) {
            string = context.resources.getString(resId)
        }
        // The resource text is read once and cached in string; a zero resId with no string throws
        // here.
        return string ?: throw IllegalStateException()
    }

}
