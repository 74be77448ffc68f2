/*
 * Holds a Parking reservation row whose item view is a ParkingView. It hands the listener to that
 * view once, at construction.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.pelriria.android.app.ui.home.adapter.viewholders.listener.ReservationListener
import com.pelriria.android.app.ui.view.ParkingView
import com.pelriria.android.core.data.model.Parking

@StabilityInferred(parameters = 0)
class ParkingViewHolder(view: View, listener: ReservationListener) :
    ReservationsViewHolder<Parking>(view, listener) {

    /**
     * The cast throws ClassCastException if the item view is not a ParkingView.
     */
    init {
        (itemView as ParkingView).attachListener(listener)
    }
}
