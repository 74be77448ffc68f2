/*
 * A callback that pushes the current notification-permission result into the fragment's
 * setConnected.
 */
package com.pelriria.android.app.ui.home

import com.pelriria.android.map.location.ktx.hasNotificationPermission

internal class HomeReservationsFragmentLauncherNotificationPermission11(
    private val h: HomeReservationsFragment,
) : () -> Unit {

    override fun invoke() {
        // A detached fragment has a null context, so false is passed in that case.
        h.setConnected(h.context?.hasNotificationPermission() ?: false)
    }
}
