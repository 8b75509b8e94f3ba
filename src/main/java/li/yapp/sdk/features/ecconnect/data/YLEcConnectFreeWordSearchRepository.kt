/*
 * Stores the free-word search history in an Orma table and exposes it as Rx calls whose database
 * work runs only when subscribed. Reads come newest first. Saving deletes any row with the same
 * keyword, inserts a fresh row stamped with the current time, then trims the table. Deleting goes
 * by keyword, so it removes every row that has that keyword.
 */
package li.yapp.sdk.features.ecconnect.data

import io.reactivex.Completable
import io.reactivex.Single
import li.yapp.sdk.features.ecconnect.data.db.YLEcConnectSearchHistory
import li.yapp.sdk.model.database.OrmaHandler

/** Search history of the free-word search: one row per keyword, the newest MAX_COUNT kept. */
class YLEcConnectFreeWordSearchRepository(private val orma: OrmaHandler) {
    fun getHistories(): Single<List<YLEcConnectSearchHistory>> = Single.fromCallable {
        orma.relationOfYLEcConnectSearchHistory().selector().orderByUpdatedAtDesc().toList()
    }

    /** A keyword searched again moves to the top. */
    fun saveKeyword(keyword: String): Completable = Completable.fromAction {
        val relation = orma.relationOfYLEcConnectSearchHistory()
        // Removing the old row first keeps one row per keyword, and the new timestamp then sorts
        // the keyword first.
        relation.deleter().keywordEq(keyword).execute()
        relation.inserter().execute(YLEcConnectSearchHistory(keyword, System.currentTimeMillis()))
        // With 21 rows after the insert, drop(20) leaves only the oldest row, which is deleted.
        relation.selector().orderByUpdatedAtDesc().toList().drop(MAX_COUNT).forEach {
            relation.deleter().keywordEq(it.keyword).execute()
        }
    }

    fun deleteHistory(history: YLEcConnectSearchHistory): Completable = Completable.fromAction {
        orma.relationOfYLEcConnectSearchHistory().deleter().keywordEq(history.keyword).execute()
    }

    private companion object {
        const val MAX_COUNT = 20
    }
}
