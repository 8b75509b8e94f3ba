/*
 * Passes history reads and saves straight through to the local data source, with no caching or
 * mapping.
 */
package li.yapp.sdk.features.barcode.data

class YLBarcodeReaderHistoryRepository(private val localDataSource: YLBarcodeReaderHistoryLocalDataSource) {
    suspend fun getHistories(completion: String) = localDataSource.getHistories(completion)

    suspend fun saveHistory(completion: String, result: String) = localDataSource.saveHistory(completion, result)
}
