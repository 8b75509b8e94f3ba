/*
 * Gets one device location from Play services as a suspend call. getCurrentLocation first checks
 * the location settings, then uses the cached last location, and asks for a single high-accuracy
 * update only when there is none. handleLocationResolution retries after the user answers the
 * settings dialog. A private Task.await turns Play services tasks into coroutine results.
 */
package li.yapp.sdk.core.data

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.os.Looper
import androidx.activity.result.ActivityResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The device's location through Play services; the caller holds the location permission */
class LocationRepository(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
) {
    /**
     * setNumUpdates(1) makes the provider send one update and stop. The same request is used for
     * the settings check, so the check covers exactly what the update needs.
     */
    private val request = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setNumUpdates(1)

    /**
     * The current location, or null when none can be had. Settings that keep the location off
     * throw: a ResolvableApiException carries the dialog that asks the user to turn it on.
     */
    @SuppressLint("MissingPermission")
    suspend fun getCurrentLocation(): Location? {
        settingsClient.checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build()).await()
        return fusedLocationProviderClient.lastLocation.await() ?: suspendCancellableCoroutine { cont ->
            val callback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // Removed at once so no further updates arrive. isActive stops a second
                    // resume, or a resume after the caller was cancelled.
                    fusedLocationProviderClient.removeLocationUpdates(this)
                    if (cont.isActive) cont.resume(result.lastLocation)
                }
            }
            fusedLocationProviderClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
                .addOnFailureListener { if (cont.isActive) cont.resumeWithException(it) }
            // Cancelling the caller also withdraws the pending update request.
            cont.invokeOnCancellation { fusedLocationProviderClient.removeLocationUpdates(callback) }
        }
    }

    /** After the settings dialog: the location when the user turned it on, null otherwise */
    suspend fun handleLocationResolution(result: ActivityResult): Location? =
        if (result.resultCode == Activity.RESULT_OK) getCurrentLocation() else null

    private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { cont ->
        addOnCompleteListener {
            // A task that fails without an exception, or is cancelled, ends as a
            // CancellationException, which the calling coroutine treats as cancellation rather
            // than as an error.
            if (it.isSuccessful) cont.resume(it.result) else cont.resumeWithException(it.exception ?: CancellationException())
        }
    }
}
