/*
 * A single callback through which a parking result row reports the Reservation that was chosen.
 */
package com.pelriria.android.app.ui.park

import com.pelriria.android.core.data.model.Reservation

interface ParkingResultSelectionListener {
    fun onParkingSelected(reservation: Reservation)
}
