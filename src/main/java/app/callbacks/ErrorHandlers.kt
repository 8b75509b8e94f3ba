/*
 * Each success consumer logs the response's string form at info level, and each error consumer
 * logs only the throwable's message at error level, so no stack trace is written; both go through
 * the LogExt helpers.
 */
package app.callbacks

import io.reactivex.functions.Consumer

/** Consumers at the end of fire-and-forget requests: they log the outcome. */
object ErrorHandlers {
    @JvmField
    val ACTION_USE_CONSUMER = Consumer<Any> { "[redirectToActivity][use][success] response=$it".info() }

    @JvmField
    val FAVORITE_CONSUMER = Consumer<Any> { "[redirectToActivity][favorite][success] result=$it".info() }

    @JvmField
    val CHANGE_OVER_FAVORITE_ERROR = Consumer<Throwable> { "[changeOverFavorite][error] e.message=${it.message}".error() }

    @JvmField
    val SHARE_COUPON_ERROR = Consumer<Throwable> { "[shareCoupon][error] e.message=${it.message}".error() }

    @JvmField
    val SEND_TOKEN_NEXT = Consumer<Any> { "[sendToken][success] response=$it".info() }

    @JvmField
    val SEND_TOKEN_ERROR = Consumer<Throwable> { "[sendToken][error] e.message=${it.message}".error() }
}
