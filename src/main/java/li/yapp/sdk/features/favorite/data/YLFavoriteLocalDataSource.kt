/*
 * Checks whether a favourite row exists for an entry id, running the query only when the returned
 * Single is subscribed.
 */
package li.yapp.sdk.features.favorite.data

import io.reactivex.Single
import li.yapp.sdk.core.data.db.OrmaDatabase

/** The favourite table of the app's database. */
class YLFavoriteLocalDataSource(val favoriteDb: OrmaDatabase) {
    fun exists(favoriteId: String): Single<Boolean> = Single.fromCallable {
        !favoriteDb.relationOfYLFavorite().selector().entryIdEq(favoriteId).isEmpty
    }
}
