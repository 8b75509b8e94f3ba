/*
 * Lists, adds and removes favourite entry ids in the device table. Each method returns a Single
 * that touches the database only when subscribed.
 */
package li.yapp.sdk.features.favorite.data

import io.reactivex.Single
import li.yapp.sdk.model.database.YLFavorite

/** Favourites by entry id, kept on the device. */
class YLFavoriteRepository(
    private val remoteDataSource: YLFavoriteRemoteDataSource,
    private val localDataSource: YLFavoriteLocalDataSource,
) {
    fun getFavoriteIdSet(): Single<Set<String>> = Single.fromCallable {
        // Loads every row and keeps only the entry ids; the set drops repeated ids, and an empty
        // table gives an empty set.
        localDataSource.favoriteDb.relationOfYLFavorite().selector().toList().map { it.entryId }.toSet()
    }

    /** Gives the id once saved; an id saved before is kept once. */
    fun addFavorite(id: String): Single<String> = localDataSource.exists(id).map { exists ->
        if (!exists) {
            localDataSource.favoriteDb.relationOfYLFavorite().inserter()
                .execute(YLFavorite(id, System.currentTimeMillis().toString()))
        }
        id
    }

    fun deleteFavorite(id: String): Single<String> = Single.fromCallable {
        // Gives the id back whether or not a row was removed.
        localDataSource.favoriteDb.relationOfYLFavorite().deleter().entryIdEq(id).execute()
        id
    }
}
