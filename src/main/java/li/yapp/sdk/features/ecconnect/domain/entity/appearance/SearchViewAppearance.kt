package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Search conditions screen: section titles, chosen values, price boxes and sale/sort radios. */
@Parcelize
data class SearchViewAppearance(
    val background: ContainerAppearance,
    val sectionTitle: TextAppearance,
    val value: TextAppearance,
    val accessoryIcon: ImageAppearance,
    val priceTextBox: PriceTextBoxAppearance,
    val radioButton: RadioButtonAppearance,
) : Parcelable
