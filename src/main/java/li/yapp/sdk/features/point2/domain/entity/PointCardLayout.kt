/*
 * Immutable model of a point card as the views bind it: layout type, background, the card entry
 * with its component groups, and the barcode and QR code. Visibility values are derived from the
 * data rather than stored, so an empty string hides the matching view.
 */
package li.yapp.sdk.features.point2.domain.entity

import android.view.View
import li.yapp.sdk.features.point2.domain.value.CodeType

/** A point card as its screen shows it. */
data class PointCardLayout(
    val type: Type,
    val background: Background,
    val entry: Entry,
    val barcode: Barcode,
    val qrCode: Barcode,
) {
    enum class Type { PORTRAIT, HYBRID, LANDSCAPE }

    /**
     * Image URLs in paging order; an empty list gives no background pages.
     */
    data class Background(val appearance: BackgroundAppearance, val imageUrls: List<String>)

    /** The card, with up to three groups of components. */
    data class Entry(
        val appearance: EntryAppearance,
        val barcodeContent: BarcodeContent,
        val groups: List<List<Component>>,
    )

    data class BarcodeContent(val appearance: BarcodeAppearance)

    /** A code: [value] drawn as [type], with its PIN shown under it when there is one. */
    data class Barcode(val type: CodeType, val value: String, val pinCode: String) {
        /**
         * True only for a non-empty PIN.
         */
        val pinCodeVisibility: Boolean
            get() = pinCode.isNotEmpty()
    }

    /** Where a tap on a component leads. */
    data class Link(val url: String, val target: Target)

    enum class Target { FULL_SCREEN, BOTTOM_SHEET, APP_LAUNCH, EXIT }

    /** A cell of the card; a tap follows its link. */
    sealed class Component(
        val text: String,
        val textAppearance: TextAppearance,
        val componentAppearance: ComponentAppearance,
        val link: Link?,
    ) {
        /**
         * View.GONE for empty text, so a cell without text collapses its text view.
         */
        open val textVisibility: Int
            get() = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    class TextComponent(
        text: String,
        textAppearance: TextAppearance,
        componentAppearance: ComponentAppearance,
        link: Link?,
    ) : Component(text, textAppearance, componentAppearance, link)

    /** The mark of the card's point programme, an image aligned as its text would be. */
    class PointComponent(
        val imageUrl: String,
        textAppearance: TextAppearance,
        componentAppearance: ComponentAppearance,
        link: Link?,
    ) : Component("", textAppearance, componentAppearance, link) {
        /**
         * A PointComponent always passes empty text, so the base rule would always hide it; here
         * the image URL decides instead.
         */
        override val textVisibility: Int
            get() = if (imageUrl.isEmpty()) View.GONE else View.VISIBLE
    }
}
