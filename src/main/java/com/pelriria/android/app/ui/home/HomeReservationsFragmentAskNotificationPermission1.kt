/*
 * A no-argument callback that forwards to the fragment's notification-permission approval handler.
 */
package com.pelriria.android.app.ui.home

internal class HomeReservationsFragmentAskNotificationPermission1(
    private val h: HomeReservationsFragment,
) : () -> Unit {

    override fun invoke() = h.handleNotificationPermissionApproval()
}
