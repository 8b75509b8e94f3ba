/*
 * Orma table model: entryId is indexed for entryIdEq lookups, and SQLite assigns id on insert.
 */
package li.yapp.sdk.model.database

import com.github.gfx.android.orma.annotation.*

/**
 * A favorite entry kept on the device, one row per entry id.
 */
@Table
class YLFavorite(
    @Column(indexed = true) var entryId: String = "",
    @Column var updatedAt: String = ""
) {
    @PrimaryKey(autoincrement = true)
    var id: Long = 0
}
