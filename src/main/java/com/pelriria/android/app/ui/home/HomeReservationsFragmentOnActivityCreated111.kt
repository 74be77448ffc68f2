/*
 * A callback for a possibly null check: a non-null check is launched on the fragment with the
 * active booking's reservation value, and null does nothing.
 */
package com.pelriria.android.app.ui.home

import com.pelriria.android.app.ui.bookings.BookingViewModel
import com.pelriria.android.core.data.model.Check

internal class HomeReservationsFragmentOnActivityCreated111(
    private val h: HomeReservationsFragment,
    private val i: BookingViewModel.ActiveBookingStatus,
) : (Check?) -> Unit {

    override fun invoke(check: Check?) = check?.let {
        h.launchCheck(it, i.reservationValue)
    } ?: Unit
}
