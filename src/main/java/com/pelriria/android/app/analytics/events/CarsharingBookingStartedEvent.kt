/*
 * Reports a started carsharing booking from the Carsharing model and a price string. Adjust gets
 * its name from a string resource and the base parameters only, and other kits get
 * cs_booking_started plus the booking details.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Carsharing

/**
 * Booking started
 *
 * Carsharing booking started.
 */
class CarsharingBookingStartedEvent(
        private val carsharing: Carsharing,
        private val price: String?
) : CustomEvent {
    override fun eventName(context: Context, kit: AnalyticsKit): String {
        return when (kit) {
            is AdjustKit -> context.getString(R.string.adjust_cs_booking_started)
            else -> "cs_booking_started"
        }
    }

    override fun parameters(kit: AnalyticsKit): MutableMap<String, Any?> {
        val map = super.parameters(kit).toMutableMap()

        // These are the same fields as in the completed event except promocode, which is never
        // sent here; Adjust receives none of them.
        when (kit) {
            is AdjustKit -> {}
            else -> {
                map["booking_type"] = "carsharing"
                map["brand"] = carsharing.car?.make.toString()
                map["platenumber"] = carsharing.car?.plateNumber.toString()
                map["address"] = carsharing.from?.spot?.name.toString()
                map["price"] = price.toString()
                // The currency comes from detail.minuteOne rather than from the price argument.
                map["currency"] = carsharing.detail?.minuteOne?.currency.toString()
                map["booking_id"] = carsharing.remoteId
            }
        }

        return map
    }
}
