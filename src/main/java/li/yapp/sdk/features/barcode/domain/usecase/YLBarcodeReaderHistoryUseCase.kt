/*
 * Turns stored history rows into their result strings, reversing the data source's newest-last
 * order.
 */
package li.yapp.sdk.features.barcode.domain.usecase

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository

class YLBarcodeReaderHistoryUseCase(private val repository: YLBarcodeReaderHistoryRepository) {
    /** The results scanned for completion, newest first. */
    suspend fun getHistories(completion: String): List<String> =
        repository.getHistories(completion).map { it.result }.reversed()
}
