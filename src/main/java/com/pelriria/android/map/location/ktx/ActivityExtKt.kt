/*
 * Extension functions on ComponentActivity that run the location and notification permission flow.
 * askLocationPermissions either requests location with code 25 or hands a request lambda to the
 * rationale callbacks, and handlePermissionsResult takes the system's answer for that code. Once
 * permission is held, both paths call checkDeviceLocationSetting, which asks Google Play services
 * whether the location settings fit the request. When the settings can be fixed, it opens the
 * system dialog, whose answer comes back with REQUEST_CODE rather than through onResult.
 */
package com.pelriria.android.map.location.ktx

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.garrelor.kotlin.functional.Result
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.map.location.LocationFailure
import com.pelriria.android.map.location.REQUEST_CODE
import com.pelriria.android.map.location.createLocationRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Second request code accepted by handlePermissionsResult; its branch only runs the next step.
 */
const val ANDROID_O_SDK = 26

fun ComponentActivity.askLocationPermissions(
    onGranted: (() -> Unit)? = null,
    onShowRationale: ((requestPermissions: () -> Unit) -> Unit)? = null,
    onNoRationale: ((requestPermissions: () -> Unit) -> Unit)? = null
) {
    // The request goes out with code 25, which the first branch of handlePermissionsResult
    // matches.
    askLocationPermissions(
        onGranted = onGranted,
        onShowRationale = onShowRationale,
        onNoRationale = onNoRationale,
        requestPermissions = { requestLocationPermissions() }
    )
}

fun ComponentActivity.askLocationPermissions(
    onGranted: (() -> Unit)? = null,
    onShowRationale: ((requestPermissions: () -> Unit) -> Unit)? = null,
    onNoRationale: ((requestPermissions: () -> Unit) -> Unit)? = null,
    requestPermissions: () -> Unit
) {
    // With permission already held, onGranted waits for the settings check. It runs on success and
    // on every failure except the resolvable one, where the settings dialog is open.
    if (hasLocationPermission()) {
        checkDeviceLocationSetting(onResult = { result ->
            result
                .handle({
                    onGranted?.invoke()
                }, { failure ->
                    if (failure !is LocationFailure.LocationSettingNotSatisfiedResolvable) {
                        onGranted?.invoke()
                    }
                })
        })
    } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
        !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
    ) {
        // Neither permission wants a rationale, which is true both before the first request and
        // after the user chose not to be asked again; onNoRationale lets the caller handle that,
        // otherwise the request goes straight out.
        if (onNoRationale != null) {
            onNoRationale.invoke(requestPermissions)
        } else {
            requestPermissions()
        }
    } else {
        // A rationale is due for at least one permission; with a null onShowRationale nothing is
        // requested.
        onShowRationale?.invoke(requestPermissions)
    }
}

fun ComponentActivity.askNotificationPermission(
    onGranted: (() -> Unit)? = null,
    onShowRationale: ((requestPermissions: () -> Unit) -> Unit)? = null,
    requestPermissions: () -> Unit
) {
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older devices
    // notifications count as granted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (hasNotificationPermission()) {
            onGranted?.invoke()
        } else {
            // invoke returns Unit, never null, so the elvis branch runs only when onShowRationale
            // is null. No rationale check is made here.
            onShowRationale
                ?.invoke(requestPermissions)
                ?: requestPermissions()
        }
    } else {
        onGranted?.invoke()
    }
}

/**
 * Handle results send by system.
 *
 * @param requestCode The request code passed in {@link #onRequestPermissionsResult}
 * @param granted     If the permission are granted
 *
 * @return true if permission(s) has been handled and false otherwise.
 */
fun ComponentActivity.handlePermissionsResult(
    requestCode: Int = 25,
    granted: Boolean = true,
    nextStep: () -> Unit
): Boolean {
    // Any other code returns false so the caller can pass it on.
    return when (requestCode) {
        25 -> {
            // nextStep runs in every branch but one: granted, permission held and a resolvable
            // settings failure, e.g. location switched off. There the dialog opens and nextStep is
            // not called.
            if (granted) {
                if (hasLocationPermission()) {
                    checkDeviceLocationSetting(onResult = { result ->
                        result.handle({
                            nextStep()
                        }, { failure ->
                            if (failure !is LocationFailure.LocationSettingNotSatisfiedResolvable) {
                                nextStep()
                            }
                        })
                    })
                } else {
                    nextStep()
                }
            } else {
                nextStep()
            }
            true
        }
        ANDROID_O_SDK -> {
            nextStep()
            true
        }
        else -> {
            false
        }
    }
}

fun ComponentActivity.shouldShowLocationRationale(): Boolean {
    // Returns true unless both permissions want a rationale; e.g. FINE false and COARSE true gives
    // true.
    return (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
            !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION))
}

/**
 * AndroidX requires registerForActivityResult to be called before the activity reaches STARTED.
 * The callback map is keyed by permission name.
 */
fun ComponentActivity.registerLocationPermissionsLauncher(callback: ActivityResultCallback<Map<String, Boolean>>): ActivityResultLauncher<Array<String>> {
    return registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        callback
    )
}

/**
 * Same contract as registerLocationPermissionsLauncher; the permissions are chosen at launch.
 */
fun ComponentActivity.registerMultiplePermissionsLauncher(callback: ActivityResultCallback<Map<String, Boolean>>): ActivityResultLauncher<Array<String>> {
    return registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        callback
    )
}

fun ComponentActivity.registerStartActivityLauncher(callback: (Intent?, Int) -> Unit): ActivityResultLauncher<Intent> {
    return registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        dispatchActivityResult(callback, result)
    }
}

private fun dispatchActivityResult(
    callback: (Intent?, Int) -> Unit,
    result: ActivityResult
) {
    callback(
        /* intent = */ result.data,
        /*resultCode =*/ result.resultCode
    )
}

internal fun ComponentActivity.requestLocationPermissions() {
    // Code 25 must match the first branch of handlePermissionsResult.
    ActivityCompat.requestPermissions(
        this,
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ),
        25
    )
}

/**
 * Check if the device's location settings are adequate for the app's needs using the
 * {@link com.google.android.gms.location.SettingsClient#checkLocationSettings(LocationSettingsRequest)}
 * method, with the result passed to [onResult].
 */
internal fun ComponentActivity.checkDeviceLocationSetting(
    locationRequest: LocationRequest = createLocationRequest(),
    onResult: (Result<*>) -> Unit = {}
) {
    // Runs on the main thread in a new scope and suspends until a task listener resumes the
    // continuation, so onResult gets one Result per call.
    CoroutineScope(Dispatchers.Main).launch {
        onResult(
            suspendCancellableCoroutine { continuation ->
                val builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                val task = LocationServices.getSettingsClient(this@checkDeviceLocationSetting)
                    .checkLocationSettings(builder.build())
                task.addOnSuccessListener {
                    continuation.resume(Result.Success(true))
                }
                // Every resume here checks isActive, so a cancelled continuation is never resumed.
                task.addOnFailureListener { exception ->
                    if (exception is ResolvableApiException) {
                        // Location settings are not satisfied, but this can be fixed
                        // by showing the user a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult().
                            exception.startResolutionForResult(this@checkDeviceLocationSetting, REQUEST_CODE)
                            // The dialog result comes back later through the activity result with
                            // REQUEST_CODE, never through onResult. This resumes at once with
                            // the resolvable failure, so callers hold back their next step while
                            // the dialog is open.
                            if (continuation.isActive) {
                                continuation.resume(Result.Error(LocationFailure.LocationSettingNotSatisfiedResolvable()))
                            }
                        } catch (sendEx: IntentSender.SendIntentException) {
                            // The dialog could not be started, so the failure is reported as not
                            // resolvable and callers go on to their next step.
                            Log.error(sendEx)
                            if (continuation.isActive) {
                                continuation.resume(Result.Error(LocationFailure.LocationSettingNotSatisfied()))
                            }
                        }
                    } else {
                        // Any other exception is reported as not resolvable, so callers proceed.
                        if (continuation.isActive) {
                            continuation.resume(Result.Error(LocationFailure.LocationSettingNotSatisfied()))
                        }
                    }
                }
            }
        )
    }
}
