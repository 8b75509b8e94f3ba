/*
 * Each enum constant is a stateless Rx Action, so one shared instance serves every subscription.
 */
package app.tagged

import io.reactivex.functions.Action
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

/** Success actions of favourite saves. */
enum class FavoriteSuccessAction : Action {
    /** A coupon of the list was saved or deleted as a favourite: tells the screens. */
    ON_FAVORITE_SAVED {
        override fun run() {
            // GlobalScope binds the coroutine to no lifecycle, so closing the screen does not
            // cancel the event.
            GlobalScope.launch { EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent()) }
        }
    },
}
