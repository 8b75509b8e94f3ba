/*
 * Orma table model: url is indexed for urlEq lookups, and SQLite assigns id on insert.
 */
package li.yapp.sdk.model.database

import com.github.gfx.android.orma.annotation.*

/**
 * A keyword searched from the search bar of the page at url.
 */
@Table
class YLSearchBarHistory(
    @Column(indexed = true) var url: String = "",
    @Column var keyword: String = ""
) {
    @PrimaryKey(autoincrement = true)
    var id: Long = 0
}
