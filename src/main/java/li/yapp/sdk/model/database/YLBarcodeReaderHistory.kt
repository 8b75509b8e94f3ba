/*
 * Orma table model: completion is indexed for completionEq lookups, and SQLite assigns id on
 * insert.
 */
package li.yapp.sdk.model.database

import com.github.gfx.android.orma.annotation.*

/**
 * A scanned result, kept per completion (the code reader link's completion parameter).
 */
@Table
class YLBarcodeReaderHistory(
    @Column(indexed = true) var completion: String = "",
    @Column var result: String = ""
) {
    @PrimaryKey(autoincrement = true)
    var id: Long = 0
}
