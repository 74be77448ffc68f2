/*
 * Holds an active rent row whose item view is a RentView. The reservation and virtual-key
 * listeners are wired into that view once, at construction, rather than on every bind.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.view.View
import com.pelriria.android.app.ui.home.adapter.viewholders.listener.ReservationListener
import com.pelriria.android.app.ui.view.RentView
import com.pelriria.android.app.ui.view.VirtualKeyListener
import com.pelriria.android.core.data.model.Rent

class RentViewHolder(
    view: View,
    listener: ReservationListener,
    val virtualKeyListener: VirtualKeyListener
): ReservationsViewHolder<Rent>(view, listener) {
    /**
     * Throws ClassCastException if the inflated layout is not a RentView.
     */
    init {
        (itemView as RentView).bindListeners(listener, virtualKeyListener)
    }
}
