/*
 * Orma table model of the analytics queue; SQLite assigns id on insert, so ascending ids follow
 * the order of insertion.
 */
package li.yapp.sdk.model.database

import com.github.gfx.android.orma.annotation.*

/**
 * An analytics event waiting to be sent: its JSON and when it happened.
 */
@Table
class YLYappliAnalyticsData {
    @PrimaryKey(autoincrement = true)
    var id: Long = 0
    @Column
    var dataJson: String = ""
    @Column
    var timestamp: String = ""
}
