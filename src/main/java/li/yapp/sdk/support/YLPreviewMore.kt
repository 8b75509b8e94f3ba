/*
 * Extends the "more" menu with preview-only items. getInstance loads
 * li.yapp.sdk.util.YLPreviewMoreUtil by reflection once and caches it, or caches this base class
 * whose two hooks do nothing when loading fails. The companion functions forward to that instance.
 * createRootItem builds the YLRouteitem rows that such a subclass can add to the list passed to
 * settingItems.
 */
package li.yapp.sdk.support

import android.view.View

import java.util.ArrayList

import kotlin.reflect.full.primaryConstructor

import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.view.helper.YLFragmentNavigator

open class YLPreviewMore {

    /**
     * Does nothing in the base class, so clicks on the "more" menu get no preview-specific
     * handling.
     */
    open fun onItemClick(application: YLApplication, title: String?, navigator: YLFragmentNavigator) {}

    /**
     * Does nothing in the base class, so rootItems is left exactly as it was passed in.
     */
    open fun settingItems(application: YLApplication, rootItems: ArrayList<YLRouteitem>) {}

    companion object {

        private var instance: YLPreviewMore? = null

        /**
         * Catches Throwable, so any load failure yields the base instance. That instance is cached
         * like a real module, so reflection runs once.
         */
        fun getInstance(): YLPreviewMore {
            var ret = instance
            if (ret == null) {
                var previewMore: YLPreviewMore
                try {
                    previewMore = Class.forName("li.yapp.sdk.util.YLPreviewMoreUtil")
                            .kotlin
                            .primaryConstructor
                            ?.call() as? YLPreviewMore
                            ?: YLPreviewMore()
                } catch (e: Throwable) {
                    previewMore = YLPreviewMore()
                }
                instance = previewMore
                ret = previewMore
            }
            return ret
        }

        /**
         * Defaults let callers pass only a title, which gives an item with no icon, no target
         * class and no entry.
         */
        fun createRootItem(
                title: String,
                iconUrl: String? = null,
                clss: Class<*>? = null,
                entry: YLEntry? = null): YLRouteitem {
            val item = YLRouteitem()
            item.title = title
            item.icon = 0
            item.iconUrl = iconUrl
            item.clss = clss
            item.entry = entry
            // icon is always 0 here, so visibility depends only on iconUrl. Null or "" gives GONE,
            // and a value such as "a.png" gives VISIBLE.
            item.iconVisibility = if (item.icon != 0 ||
                    item.iconUrl != null && !item.iconUrl!!.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            return item
        }

        fun onItemClick(application: YLApplication, title: String?, navigator: YLFragmentNavigator) {
            getInstance().onItemClick(application, title, navigator)
        }

        fun settingItems(application: YLApplication, rootItems: ArrayList<YLRouteitem>) {
            getInstance().settingItems(application, rootItems)
        }

    }

}
