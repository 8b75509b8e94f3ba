package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Product detail colours; accentColor frames the chosen variation and fills the cart button. */
@Parcelize
data class DetailViewAppearance(
    val backgroundColor: Int,
    val nameColor: Int,
    val nameStyleType: Int,
    val priceColor: Int,
    val accentColor: Int,
    val buttonTextColor: Int,
    val isFavoriteVisible: Boolean,
) : Parcelable
