/*
 * Holds an Rx completion action that logs a successful device-id save.
 */
package app.results

import android.util.Log
import io.reactivex.functions.Action

object SuccessCallbacks {
    @JvmField
    val DEVICE_ID_SAVED = Action { Log.i("YLApp", "[saveApplicationDeviceId][success]") }
}
