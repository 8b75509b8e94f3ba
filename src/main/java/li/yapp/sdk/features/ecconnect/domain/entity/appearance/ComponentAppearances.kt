/*
 * Small parcelable value types, each holding the colours, sizes and visibility of one kind of
 * view; AppearanceExt applies them to views, and the screen appearances are built from them.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Appearances of the basic components the screens are built from. */
@Parcelize
data class ContainerAppearance(val backgroundColor: Int, val borderColor: Int, val borderWidth: Int) : Parcelable

/**
 * A false isVisible hides the image with GONE.
 */
@Parcelize
data class ImageAppearance(val color: Int, val isVisible: Boolean) : Parcelable

@Parcelize
data class EditTextAppearance(
    val text: TextAppearance,
    val backgroundColor: Int,
    val placeholderColor: Int,
) : Parcelable

@Parcelize
data class ListBorderAppearance(val color: Int, val width: Int) : Parcelable

@Parcelize
data class RadioButtonAppearance(val activeColor: Int, val inactiveColor: Int) : Parcelable

@Parcelize
data class PriceTextBoxAppearance(val container: ContainerAppearance, val text: TextAppearance) : Parcelable
