/*
 * Groups an optional id and screen name with the ordered list of frame cells.
 */
package li.yapp.sdk.features.photoframe.domain.entity

class YLPhotoFrameData (
    val id: String?,
    val screenName: String?,
    val cells: List<YLPhotoFrameCell>
)
