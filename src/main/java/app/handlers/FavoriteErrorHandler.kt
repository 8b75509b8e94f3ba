/*
 * Undoes a coupon's favourite toggle after the save request fails. The public constructors fix
 * which screen is meant, and the private one stores both as Any, so accept tells them apart by
 * type and casts back.
 */
package app.handlers

import io.reactivex.functions.Consumer
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel

/**
 * A coupon's favourite could not be saved: its icon goes back to [isFavorite], the state before
 * the tap, and the error message shows. The constructor used tells the screen.
 */
class FavoriteErrorHandler private constructor(private val screen: Any, private val isFavorite: Boolean, private val cell: Any) : Consumer<Throwable> {
    constructor(viewModel: YLCouponDetailViewModel, isFavorite: Boolean, cell: YLCouponDetailCell) : this(viewModel as Any, isFavorite, cell)

    constructor(cell: YLCouponCell, isFavorite: Boolean, viewModel: YLCouponViewModel) : this(viewModel as Any, isFavorite, cell)

    override fun accept(t: Throwable) {
        // Only the detail constructor stores a YLCouponDetailViewModel, so the else branch always
        // holds a YLCouponCell and a YLCouponViewModel, and its casts succeed.
        if (screen is YLCouponDetailViewModel) {
            // callback may be null, and then neither the icon nor the message changes.
            screen.callback?.switchFavorite(isFavorite)
            screen.callback?.showFavoriteErrorMessage()
        } else {
            (cell as YLCouponCell).isFavorite.value = isFavorite
            (screen as YLCouponViewModel).callback?.showFavoriteErrorMessage()
        }
    }
}
