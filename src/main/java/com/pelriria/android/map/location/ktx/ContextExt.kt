/*
 * Context extensions for checking location and notification permissions and whether device
 * location settings satisfy a request. The permission helpers each query
 * ContextCompat.checkSelfPermission directly and keep no state. checkDeviceLocationSetting
 * launches a coroutine on the main dispatcher, turns the asynchronous settings Task into a
 * suspended Result, and passes that Result to its onResult callback.
 */
package com.pelriria.android.map.location.ktx

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.garrelor.kotlin.functional.Result
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.pelriria.android.map.location.LocationFailure
import com.pelriria.android.map.location.createLocationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Requires both fine and coarse permission, so granting only coarse returns false here while
 * lacksLocationPermission also returns false.
 */
fun Context.hasLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED

/**
 * True only when neither fine nor coarse location permission is granted.
 */
fun Context.lacksLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED

/**
 * Notification permission is only required from API 33 on.
 */
fun Context.hasNotificationPermission(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED

/**
 * Success if the device location settings satisfy the request.
 */
fun Context.checkDeviceLocationSetting(
    request: LocationRequest = createLocationRequest(),
    onResult: (Result<*>) -> Unit = {}
) {
    // A new scope is created on each call, so onResult always runs on the main thread.
    CoroutineScope(Dispatchers.Main).launch {
        // Suspends until one of the Task listeners below resumes the continuation.
        val result = suspendCancellableCoroutine<Result<*>> { cancellable ->
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(request)

            val client = LocationServices.getSettingsClient(this@checkDeviceLocationSetting)
            val task = client.checkLocationSettings(builder.build())

            // Any settings failure becomes LocationSettingNotSatisfied, and the underlying
            // exception is not passed on. The isActive check skips resuming a continuation that is
            // no longer active.
            task.addOnFailureListener {
                if (cancellable.isActive) {
                    cancellable.resume(
                        Result.Error(failure = LocationFailure.LocationSettingNotSatisfied())
                    )
                }
            }

            task.addOnSuccessListener {
                cancellable.resume(Result.Success(true))
            }
        }
        // With the default callback, the result is discarded.
        onResult(result)
    }
}
