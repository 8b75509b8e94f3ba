/*
 * Stores scanned barcode results in the Orma table, grouped by completion. getHistories and
 * saveHistory switch to ioDispatcher. The query helpers isExist and getRecodeLength run on the
 * caller's thread, which is why saveHistory calls them inside its own withContext block.
 */
package li.yapp.sdk.features.barcode.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.model.database.YLBarcodeReaderHistory
import li.yapp.sdk.model.database.YLBarcodeReaderHistory_Relation

/**
 * Results scanned for each completion, at most 20 per completion, newest last. saveHistory holds
 * DispatchRunnable2's logic (kind 6), written here because that class stays out of the build.
 */
class YLBarcodeReaderHistoryLocalDataSource(
    private val orma: OrmaDatabase,
    private val ioDispatcher: CoroutineDispatcher
) {
    fun barcodeReaderHistoryRelation(): YLBarcodeReaderHistory_Relation = orma.relationOfYLBarcodeReaderHistory()

    /**
     * True when the same completion and result pair is already stored.
     */
    fun isExist(completion: String, result: String): Boolean =
        !barcodeReaderHistoryRelation().selector().completionEq(completion).resultEq(result).isEmpty

    fun getRecodeLength(completion: String): Int = barcodeReaderHistoryRelation().selector().completionEq(completion).count()

    suspend fun getHistories(completion: String): List<YLBarcodeReaderHistory> = withContext(ioDispatcher) {
        barcodeReaderHistoryRelation().selector().completionEq(completion).toList()
    }

    /** Saves result as the newest of completion; a repeated one moves to the end, past 20 the oldest goes. */
    suspend fun saveHistory(completion: String, result: String) = withContext(ioDispatcher) {
        val relation = barcodeReaderHistoryRelation()
        // A repeated result skips the size check, because one row is deleted and one inserted,
        // leaving the count unchanged.
        if (isExist(completion, result)) {
            relation.deleter().idEq(relation.selector().completionEq(completion).resultEq(result).value().id).execute()
        } else if (getRecodeLength(completion) >= 20) {
            // Deletes the first row the selector returns. For example, at 20 rows the count drops
            // to 19, and the insert below brings it back to 20.
            relation.deleter().idEq(relation.selector().completionEq(completion).value().id).execute()
        }
        // Runs in every case, after at most one deletion.
        relation.inserter().execute(YLBarcodeReaderHistory(completion, result))
    }
}
