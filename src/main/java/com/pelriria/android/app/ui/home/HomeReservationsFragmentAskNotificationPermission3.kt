/*
 * A no-argument callback that asks the held launcher to request the notification permission
 * through the requestNotificationPermission extension.
 */
package com.pelriria.android.app.ui.home

import androidx.activity.result.ActivityResultLauncher
import com.pelriria.android.map.location.ktx.requestNotificationPermission

internal class HomeReservationsFragmentAskNotificationPermission3(
    private val launcher: ActivityResultLauncher<String>,
) : () -> Unit {

    override fun invoke() = launcher.requestNotificationPermission()
}
