/*
 * Launch helpers for activity-result launchers: they open this app's system details screen, or
 * request the location pair or the notification permission through a launcher registered with the
 * matching contract.
 */
package com.pelriria.android.map.location.ktx

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher

fun ActivityResultLauncher<Intent>.launchAppSettings(packageName: String) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        .setData(Uri.fromParts("package", packageName, null))
    launch(intent)
}

fun ActivityResultLauncher<Array<String>>.launchLocationPermissions() {
    launch(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )
}

fun ActivityResultLauncher<Array<String>>.launchNotificationPermission() {
    // Below API 33 nothing is launched, so the launcher's callback never fires.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
    }
}
