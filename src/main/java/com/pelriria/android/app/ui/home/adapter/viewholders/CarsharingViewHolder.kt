/*
 * Reservation holder for a Carsharing item whose root view is a CarsharingView, wiring the same
 * listener into both the holder and the view.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.view.View
import com.pelriria.android.app.ui.home.adapter.viewholders.listener.ReservationListener
import com.pelriria.android.app.ui.view.CarsharingView
import com.pelriria.android.core.data.model.Carsharing

class CarsharingViewHolder(view: View, listener: ReservationListener) :
    ReservationsViewHolder<Carsharing>(view, listener) {
    /**
     * The cast assumes the inflated root is a CarsharingView; any other view throws
     * ClassCastException when the holder is built.
     */
    init {
        (itemView as CarsharingView).attachListener(listener)
    }
}
