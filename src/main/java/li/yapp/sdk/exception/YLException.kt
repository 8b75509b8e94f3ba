package li.yapp.sdk.exception

import android.content.Context

/**
 * An error with a message for the user, given as text or as a string resource.
 */
open class YLException : Exception {
    private val resId: Int

    constructor(message: String?) : super(message) {
        resId = 0
    }

    constructor(resId: Int) : super() {
        this.resId = resId
    }

    fun getMessage(context: Context): String? = if (resId != 0) context.getString(resId) else message
}
