package com.pelriria.android.map.location

import android.Manifest
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.annotation.RequiresPermission
import com.garrelor.kotlin.functional.Result
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.pelriria.android.map.location.ktx.checkDeviceLocationSetting
import com.pelriria.android.map.location.ktx.lacksLocationPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Wraps the fused location client; each entry point checks location permission before calling it.
 */
class LocationRepository(private val context: Context) {

    private var fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Retrieves the last location from google play services.
     */
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    suspend fun awaitLastLocation(): Result<Location> = suspendCancellableCoroutine { continuation ->
        if (context.lacksLocationPermission()) {
            // Resumes only while the caller is still waiting, so a cancelled caller gets no
            // result.
            if (continuation.isActive) {
                continuation.resume(Result.Error(LocationFailure.MissingPermission()))
            }
        } else {
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    if (location == null) {
                        // The task can succeed without a location; that case gets its own failure,
                        // separate from a failed task.
                        continuation.resume(Result.Error(LocationFailure.LastLocationNullFailure()))
                    } else {
                        continuation.resume(Result.Success(location))
                    }
                }
                .addOnFailureListener {
                    if (continuation.isActive) {
                        continuation.resume(
                            Result
                                .Error(LocationFailure.GenericFailure())
                        )
                    }
                }
        }
    }

    /**
     * Retrieves the last location from google play services.
     *
     * @param onResult Function that will be called when the last location is retrieved or not.
     */
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun requestLastLocation(onResult: (Result<Location>) -> Unit = {}): Job = CoroutineScope(Dispatchers.Main).launch {
        // The scope belongs to no lifecycle, so the returned Job is the only way to cancel it.
        // onResult runs on the main thread, where its callers set their live data.
        onResult(awaitLastLocation())
    }

    /**
     * Cold flow that retrieves device's location changes or error if location service is disabled or permission is denied.
     */
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    @ExperimentalCoroutinesApi
    fun locationFlow(): Flow<Location> = callbackFlow {
        // The callback is created before any check so awaitClose can always pass this same
        // instance to removeLocationUpdates.
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                if (isActive) {
                    // A result that has no last location sends nothing.
                    result.lastLocation?.let { trySend(it) }
                }
            }
        }

        if (context.lacksLocationPermission()) {
            // Closing with a cause makes collectors receive it as an exception; awaitClose still
            // runs.
            close(LocationFailure.MissingPermission())
        } else {
            // Updates are requested only after the device location setting check passes; a failed
            // check closes the flow with its error.
            context.checkDeviceLocationSetting {
                it.handle({
                    fusedLocationClient.requestLocationUpdates(createLocationRequest(), callback, Looper.getMainLooper())
                        .addOnFailureListener { e -> close(e) }
                }, {
                    close(it)
                })
            }
        }

        // callbackFlow requires this suspension; it holds the flow open and unregisters the
        // callback when collection stops.
        awaitClose {
            fusedLocationClient.removeLocationUpdates(callback)
        }
    }
}
