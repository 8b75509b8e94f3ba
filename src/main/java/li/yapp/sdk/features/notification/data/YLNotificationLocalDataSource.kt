/*
 * Stores the shown notification ids as a string set in private shared preferences. Each save reads
 * the set, adds one id and writes a new set back.
 */
package li.yapp.sdk.features.notification.data

import android.app.Application
import android.content.Context
import li.yapp.sdk.config.YLDefaultManager

/** Keeps the ids of the notifications already shown in a popup, apart for each app (SKU) run. */
class YLNotificationLocalDataSource(private val application: Application, private val defaultManager: YLDefaultManager) {
    private val preferences get() = application.getSharedPreferences("YLNotification", Context.MODE_PRIVATE)
    private val key get() = "delivered_${defaultManager.sku}"

    /**
     * This is empty when nothing has been saved yet.
     */
    fun getDeliveredIds(): Set<String> = preferences.getStringSet(key, null).orEmpty()

    fun saveDeliveredId(id: String) {
        preferences.edit().putStringSet(key, getDeliveredIds() + id).apply()
    }
}
