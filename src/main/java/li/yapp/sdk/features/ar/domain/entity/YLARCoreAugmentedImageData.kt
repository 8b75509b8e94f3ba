/*
 * Holds a feed's id, screen name and its image contents.
 */
package li.yapp.sdk.features.ar.domain.entity

class YLARCoreAugmentedImageData(
    val id: String?,
    val screenName : String?,
    val contents: List<YLARCoreAugmentedImageContent>
)
