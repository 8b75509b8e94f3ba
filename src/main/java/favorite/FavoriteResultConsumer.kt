/*
 * Sets the detail view model's favourite flag after a favourite request succeeds; the response
 * itself is ignored.
 */
package favorite

import io.reactivex.functions.Consumer
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel

/** Kind 0 follows a deleted favourite, kind 1 an added one. */
class FavoriteResultConsumer(private val viewModel: YLEcConnectDetailViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        // Kind 1 gives true; any other kind, 0 included, gives false.
        viewModel.isFavorite.value = kind == 1
    }
}
