/*
 * Wraps one shelf entry for a cell layout: the title is never null (empty instead), but the image
 * URL may be.
 */
package li.yapp.sdk.features.ebook.domain.entity

import li.yapp.sdk.features.ebook.data.api.YLBookJSON

/** A row of the book shelf: one series, whose link opens its detail. */
class YLBookSeriesCell(val entry: YLBookJSON.Entry) {
    val title: String get() = entry.title.orEmpty()
    val imageUrl: String? get() = entry.getContentImageUrl()
}
