package li.yapp.sdk.features.ebook.domain.entity

/** A book read page by page: its title, the images of its pages and the book it recommends. */
data class YLBookPagesData(val title: String, val pageUrls: List<String>, val recommendBook: RecommendBook?) {
    /** The book offered after the last page; [url] opens it. */
    data class RecommendBook(val title: String, val imageUrl: String, val url: String)
}
