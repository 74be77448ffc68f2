/*
 * A callback that routes a possibly null check by its status, using the active booking's
 * reservation value.
 */
package com.pelriria.android.app.ui.home

import com.pelriria.android.app.ui.bookings.BookingViewModel
import com.pelriria.android.core.data.model.Check

internal class HomeReservationsFragmentOnActivityCreated112(
    private val h: HomeReservationsFragment,
    private val i: BookingViewModel.ActiveBookingStatus,
) : (Check?) -> Unit {

    override fun invoke(check: Check?) {
        check?.let {
            // Only status "draft" relaunches the check, every other status reports the reservation
            // as deleted, and a null check does nothing.
            when (it.status) {
                "draft" -> h.launchCheck(it, i.reservationValue)
                else -> h.onReservationDeleted(i.reservationValue)
            }
        }
    }
}
