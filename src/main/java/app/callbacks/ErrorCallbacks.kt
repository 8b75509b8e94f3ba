/*
 * Holds an Rx error consumer that logs only the message of a failed device-id save.
 */
package app.callbacks

import io.reactivex.functions.Consumer

object ErrorCallbacks {
    @JvmField
    val DEVICE_ID_SAVE_FAILED = Consumer<Throwable> { "[saveApplicationDeviceId][error] e.message=${it.message}".error() }
}
