/*
 * A mutable search-history record holding a keyword and its update time. @Keep stops shrinking
 * tools from removing or renaming it.
 */
package li.yapp.sdk.features.ecconnect.data.db

import androidx.annotation.Keep

@Keep
class YLEcConnectSearchHistory {
    constructor()

    constructor(keyword : String, updatedAt : Long) {
        this.keyword = keyword
        this.updatedAt = updatedAt
    }

    /**
     * The two-argument constructor leaves id at 0.
     */
    var id : Long = 0
    var keyword : String? = null
    var updatedAt : Long= 0
}
