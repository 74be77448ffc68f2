/*
 * Holds a Ride reservation row whose item view is a RideView.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.view.View
import com.pelriria.android.app.ui.home.adapter.viewholders.listener.ReservationListener
import com.pelriria.android.app.ui.view.RideView
import com.pelriria.android.core.data.model.Ride

class RideViewHolder(
    view: View,
    listener: ReservationListener
) : ReservationsViewHolder<Ride>(view, listener) {

    /**
     * The cast throws ClassCastException if the item view is not a RideView.
     */
    init {
        (itemView as RideView).attachListener(listener)
    }
}
