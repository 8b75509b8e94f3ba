/*
 * Finds the book's PDF entry and downloads it, resolving its source path against the book URL. A
 * book with no application/pdf entry makes first throw, which fails the Single.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import io.reactivex.Single
import java.io.File
import li.yapp.sdk.features.ebook.data.repository.YLBookReaderRepository
import okhttp3.HttpUrl.Companion.toHttpUrl

class YLPdfReaderUseCase(private val repository: YLBookReaderRepository) {
    /** Saves as [file] the PDF of the book of [url]: its entry whose content is a PDF. */
    fun getPdf(url: String, file: File): Single<File> = repository.getBookSku(url).flatMap { json ->
        val pdf = json.feed.entry.first { it.content?._type == "application/pdf" }
        repository.download(url.toHttpUrl().resolve(pdf.content._src).toString(), file)
    }
}
