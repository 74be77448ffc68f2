/*
 * Base holder for current reservation rows. All binding is handed to the item view, which must be
 * a ReservationView, together with the selection, expansion and Bluetooth sync state.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.view.View
import com.pelriria.android.app.ui.home.adapter.viewholders.listener.ReservationListener
import com.pelriria.android.app.ui.view.ReservationView
import com.pelriria.android.core.data.model.Reservation

abstract class ReservationsViewHolder<T: Reservation> constructor(
    view: View,
    listener: ReservationListener
): BookingParentViewHolder(view) {
    val reservationListener: ReservationListener = listener

    /**
     * Passes the reservation and the three state values through unchanged. If the item view is not
     * a ReservationView, the cast fails at bind time.
     */
    fun bind(
        reservation: Reservation,
        isSelected: Boolean,
        isExpanded: Boolean,
        syncState: BluetoothSyncState
    ) {
        (itemView as ReservationView<*>).bindReservation(
                reservation,
                isSelected,
                isExpanded,
                syncState
        )
    }
}
