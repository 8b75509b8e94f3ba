/*
 * Hands the error of a failed favourite request to the detail view model's callback.
 */
package favorite

import io.reactivex.functions.Consumer
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel

/** Kind 2 follows a failed delete, kind 3 a failed add; the favourite state stays as it was. */
class FavoriteErrorConsumer(private val viewModel: YLEcConnectDetailViewModel, private val kind: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) = viewModel.callback.onFavoriteError(t)
}
