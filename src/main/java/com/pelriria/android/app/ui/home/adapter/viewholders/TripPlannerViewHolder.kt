/*
 * Binds a Trip to a booking row: bindTrip fills the start and end address views and wires the
 * details button to hand the trip's URL to the caller's callback.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.garrelor.android.core.ui.utils.setUnderlined
import com.pelriria.android.core.data.model.Trip
import com.pelriria.android.app.R

internal class TripPlannerViewHolder(view: View) : BookingParentViewHolder(view) {

    private val actionDetails by lazy {
        itemView.findViewById<Button>(R.id.itemActionDetails)
    }
    private val startAddressView by lazy {
        itemView.findViewById<TextView>(R.id.itemStartAddress)
    }
    private val endAddressView by lazy {
        itemView.findViewById<TextView>(R.id.itemEndAddress)
    }

    fun bindTrip(trip: Trip, onTripClick: (url: String) -> Unit) {
        // The listener captures this trip, so calling bindTrip again replaces it with the new
        // trip's URL.
        actionDetails.setOnClickListener {
            onTripClick.invoke(trip.url)
        }
        actionDetails.setUnderlined()
        startAddressView.text = trip.from?.spot?.name
        endAddressView.text = trip.to?.spot?.name
    }
}
