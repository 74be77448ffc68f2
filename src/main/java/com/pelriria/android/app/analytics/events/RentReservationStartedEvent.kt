/*
 * Custom event for a started rent reservation: only kits other than Adjust receive the booking
 * type, booking id and both agencies from the Rent, and Adjust takes its name from a string
 * resource.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Rent

class RentReservationStartedEvent(
    private val rent: Rent
) : CustomEvent {

    override fun parameters(kit: AnalyticsKit): Map<String, Any?> {
        // The copied map is cast so entries can be added; the parent's parameters come first, and
        // a key set below replaces one of the same name.
        val params = super.parameters(kit).toMutableMap() as MutableMap<String, Any>
        when (kit) {
            is AdjustKit -> {
                // Nothing to add for Adjust
            }
            else -> {
                params["booking_type"] = "rent"
			    params["booking_id"] = rent.remoteId
                // A null from or to end is written as the text "null", not left out.
                params["fromAgency"] = rent.from?.agency.toString()
                params["toAgency"] = rent.to?.agency.toString()
            }
        }
        return params
    }

    override fun eventName(context: Context, kit: AnalyticsKit): String {
        return when (kit) {
            is AdjustKit -> context.getString(R.string.adjust_rent_reservation_started)
            else -> "rent_reservation_started"
        }
    }
}
