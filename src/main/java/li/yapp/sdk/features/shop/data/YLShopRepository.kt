/*
 * Passes feed loads to the remote data source and keeps favourites as rows of the Orma favourite
 * table, keyed by entry id.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.model.database.YLFavorite

/** Shop feeds, and the shops kept as favourites in the device's favourite table. */
class YLShopRepository(private val remoteDataSource: YLShopRemoteDataSource, private val orma: OrmaDatabase) {
    fun getShop(url: String) = remoteDataSource.getShop(url)

    fun isFavorite(id: String): Boolean = !orma.relationOfYLFavorite().selector().entryIdEq(id).isEmpty

    fun setFavorite(id: String, isFavorite: Boolean) {
        val relation = orma.relationOfYLFavorite()
        // Deleting first keeps at most one row per id. The insert stores the current time in
        // milliseconds as a string.
        relation.deleter().entryIdEq(id).execute()
        if (isFavorite) relation.inserter().execute(YLFavorite(id, System.currentTimeMillis().toString()))
    }
}
