package li.yapp.sdk.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide events: screens produce them, others collect [EventProducer.events].
 */
object EventSingleton {
    val usedCoupon = EventProducer<YLCouponUsedEvent>()
    val savedFavorites = EventProducer<YLFavoriteSaveDoneEvent>()

    class EventProducer<T> {
        private val flow = MutableSharedFlow<T>()
        val events: SharedFlow<T> = flow.asSharedFlow()

        /** Suspends until every current collector has the event. */
        suspend fun produceEvent(event: T) = flow.emit(event)
    }
}
