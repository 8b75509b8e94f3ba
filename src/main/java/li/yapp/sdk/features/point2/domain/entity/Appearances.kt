package li.yapp.sdk.features.point2.domain.entity

import android.graphics.Rect

/** The screen behind the card. */
data class BackgroundAppearance(val color: Int)

/** The card: its colour, corner radius (a fraction of its shorter side), elevation (dp) and image. */
data class EntryAppearance(
    val color: Int,
    val cornerRadius: Float,
    val elevation: Float,
    val imageUrl: String,
    val blur: Boolean,
    val glitter: Boolean,
)

/** The white card that holds the codes. */
data class BarcodeAppearance(val cornerRadius: Float)

/** A component's text: size (sp), colour, gravity and Typeface style. */
data class TextAppearance(val size: Float, val color: Int, val align: Int, val style: Int)

/** A component's cell; padding and margin in pixels. */
data class ComponentAppearance(
    val color: Int,
    val cornerRadius: Float,
    val elevation: Float,
    val padding: Rect,
    val margin: Rect,
)
