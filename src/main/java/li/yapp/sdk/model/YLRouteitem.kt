/*
 * A plain mutable holder for one row; each field starts null or zero until set.
 */
package li.yapp.sdk.model

import li.yapp.sdk.model.gson.YLEntry

/** A row of the "More" list: its title and icon, and the screen (a class or an entry) it opens. */
class YLRouteitem {
    var title: String? = null
    var icon = 0
    var iconUrl: String? = null
    var clss: Class<*>? = null
    var entry: YLEntry? = null
    var iconVisibility = 0
}
