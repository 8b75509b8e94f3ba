/*
 * Fetches a book's contents from YLService and saves downloaded files to disk. Nothing here
 * chooses a thread.
 */
package li.yapp.sdk.features.ebook.data.repository

import io.reactivex.Single
import java.io.File
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.model.api.YLService

class YLBookReaderRepository(private val service: YLService) {
    /** The pages, or the PDF, of the book of [url] (a link with sku=). */
    fun getBookSku(url: String): Single<YLBookSkuJSON> = service.requestBookSkuContents(url)

    /** Saves the file of [url] as [file]. */
    fun download(url: String, file: File): Single<File> = service.downloadFile(url).map { body ->
        body.use { file.outputStream().use { out -> it.byteStream().copyTo(out) } }
        // use closes both the body and the file stream before the same File is returned. An
        // existing file is overwritten.
        file
    }
}
