/*
 * Extension functions on Fragment that run a runtime-permission flow for location and notification
 * access. The ask functions check the current grant first. When it is granted, they run the device
 * location setting check and call onGranted. When a rationale is due, they hand the request action
 * to onShowRationale; otherwise they hand it to onDenied or run it directly.
 * requestLocationPermissions sends the request with code 25, and handlePermissionsResult
 * recognizes that code and repeats the grant and setting checks before calling nextStep.
 */
package com.pelriria.android.map.location.ktx

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.pelriria.android.map.location.LocationFailure

/**
 * Branches are tried in order, so an existing grant wins over any rationale state. The callbacks
 * receive requestPermissions so they can trigger the request themselves, for example after a
 * dialog. It runs directly only on the last branch when onDenied is null.
 */
fun Fragment.askLocationPermissions(
    onGranted: (() -> Unit)? = null,
    onShowRationale: ((() -> Unit) -> Unit)? = null,
    onDenied: ((() -> Unit) -> Unit)? = null,
    requestPermissions: () -> Unit
) {
    when {
        requireContext().hasLocationPermission() -> {
            // onGranted runs after the location setting check on success and on any failure except
            // a resolvable unsatisfied setting, in which case nothing is called here.
            requireContext().checkDeviceLocationSetting {
                it.handle(
                    { onGranted?.invoke() },
                    { failure ->
                        if (failure !is LocationFailure.LocationSettingNotSatisfiedResolvable) {
                            onGranted?.invoke()
                        }
                    }
                )
            }
        }
        // A rationale due for either fine or coarse location is enough; if onShowRationale is
        // null, this branch does nothing and no request is made.
        shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION) -> {
            onShowRationale?.invoke(
                requestPermissions
            )
        }
        else -> {
            if (onDenied != null) {
                onDenied(requestPermissions)
            } else {
                requestPermissions()
            }
        }
    }
}

fun Fragment.askNotificationPermissions(
    onGranted: (() -> Unit)? = null,
    onShowRationale: ((() -> Unit) -> Unit)? = null,
    onDenied: ((() -> Unit) -> Unit)? = null,
    requestPermissions: () -> Unit
) {
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices go straight to
    // onGranted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        when {
            requireContext().hasNotificationPermission() -> {
                // A granted notification permission still passes through the device location
                // setting check, with the same rule: a resolvable unsatisfied setting suppresses
                // onGranted.
                requireContext().checkDeviceLocationSetting {
                    it.handle(
                        { onGranted?.invoke() },
                        { failure ->
                            if (failure !is LocationFailure.LocationSettingNotSatisfiedResolvable) {
                                onGranted?.invoke()
                            }
                        }
                    )
                }
            }
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                onShowRationale?.invoke(
                    requestPermissions
                )
            }
            else -> {
                if (onDenied != null) {
                    onDenied(requestPermissions)
                } else {
                    requestPermissions()
                }
            }
        }
    } else {
        onGranted?.invoke()
    }
}

/**
 * Opens the system details page for this app, addressed by a package URI built from the context's
 * package name; requireContext throws if the fragment is not attached.
 */
fun Fragment.openAppSettings() {
    val intent = Intent()
    intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    val uri: Uri = Uri.fromParts("package", requireContext().packageName, null)
    intent.data = uri
    startActivity(intent)
}

/**
 * Returns true only for request codes 25 and 26. Any other code leaves nextStep uncalled and
 * returns false, so the caller can route it elsewhere. Example: code 25 with the permission
 * granted and checkLocationSettings false calls nextStep at once.
 */
fun Fragment.handlePermissionsResult(
    requestCode : Int = 25,
    checkLocationSettings: Boolean = true,
    wasRequested: Boolean = false,
    onRationale: (() -> Unit)? = null,
    nextStep: () -> Unit
) : Boolean {
    var handled = false
    when (requestCode) {
        25 -> {
            if (requireContext().lacksLocationPermission()) {
                // onRationale runs only after an actual request and when at least one of fine or
                // coarse no longer asks for a rationale; otherwise the flow continues with
                // nextStep despite the missing permission.
                if (wasRequested && shouldShowLocationRationale()) {
                    onRationale?.invoke()
                } else {
                    nextStep()
                }
            } else if (requireContext().hasLocationPermission()) {
                if (checkLocationSettings) {
                    requireContext().checkDeviceLocationSetting {
                        it.handle(
                            { nextStep() },
                            { failure ->
                                if (failure !is LocationFailure.LocationSettingNotSatisfiedResolvable) {
                                    nextStep()
                                }
                            }
                        )
                    }
                }
                else {
                    nextStep()
                }
            }
            else {
                // Reached when neither permission check holds; the flow still continues.
                nextStep()
            }
            handled = true
        }
        // Code 26 has no permission check and continues immediately.
        26 -> {
            nextStep()
            handled = true
        }
    }
    return handled
}

fun Fragment.handleNotificationPermissionResult(
    requestCode : Int = 25,
    checkLocationSettings: Boolean = true,
    wasRequested: Boolean = false,
    onRationale: (() -> Unit)? = null,
    nextStep: () -> Unit
) : Boolean {
    var handled = false
    when (requestCode) {
        25 -> {
            // Same handling as code 25 in handlePermissionsResult, but for the notification
            // permission; code 26 is not handled here and returns false.
            if (!requireContext().hasNotificationPermission()) {
                // Unlike the location handler, this calls onRationale when no rationale is due for
                // POST_NOTIFICATIONS.
                if (wasRequested && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    onRationale?.invoke()
                } else {
                    nextStep()
                }
            } else if (requireContext().hasNotificationPermission()) {
                if (checkLocationSettings) {
                    requireContext().checkDeviceLocationSetting {
                        it.handle(
                            { nextStep() },
                            { failure ->
                                if (failure !is LocationFailure.LocationSettingNotSatisfiedResolvable) {
                                    nextStep()
                                }
                            }
                        )
                    }
                }
                else {
                    nextStep()
                }
            }
            else {
                nextStep()
            }
            handled = true
        }
    }
    return handled
}

// True unless a rationale should be shown for both fine and coarse location.
fun Fragment.shouldShowLocationRationale(): Boolean {
    return !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
            !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
}

/**
 * Uses the Fragment requestPermissions API, so the answer arrives in onRequestPermissionsResult
 * with code 25, which handlePermissionsResult treats as location.
 */
fun Fragment.requestLocationPermissions() {
    requestPermissions(arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ), 25)
}

/**
 * Overload whose request action is requestLocationPermissions, so callbacks that invoke it issue
 * the code 25 request.
 */
fun Fragment.askLocationPermissions(
    onGranted: (() -> Unit)? = null,
    onShowRationale: ((() -> Unit) -> Unit)? = null,
    onDenied: ((() -> Unit) -> Unit)? = null
) {
    askLocationPermissions(onGranted, onShowRationale, onDenied) {
        requestLocationPermissions()
    }
}

/**
 * Unpacks each ActivityResult into its data and result code for the callback; the returned
 * launcher has to be registered before the fragment is started.
 */
fun Fragment.registerStartActivityForResult(
    callback: (data: Intent?, resultCode: Int) -> Unit
) = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    callback(it.data, it.resultCode)
}

/**
 * The callback receives a map from each requested permission name to whether it was granted.
 */
fun Fragment.registerMultiplePermissionsLauncher(callback: (permissions: Map<String, Boolean>) -> Unit) =
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        callback(it)
    }
