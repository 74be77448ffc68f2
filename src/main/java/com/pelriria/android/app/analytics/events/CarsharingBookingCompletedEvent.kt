/*
 * Reports a completed carsharing booking, built from the Carsharing model and a price string.
 * Adjust receives only its name from a string resource and the base parameters, while other kits
 * also get the booking details.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Carsharing

/**
 * Booking completed
 *
 * Carsharing booking completed.
 */
class CarsharingBookingCompletedEvent(
        private val carsharing: Carsharing,
        private val price: String?
) : CustomEvent {
    override fun eventName(context: Context, kit: AnalyticsKit): String {
        return when (kit) {
            is AdjustKit -> context.getString(R.string.adjust_cs_booking_completed)
            else -> "cs_booking_completed"
        }
    }

    override fun parameters(kit: AnalyticsKit): MutableMap<String, Any?> {
        val map = super.parameters(kit).toMutableMap()

        // Adjust keeps only the base parameters; any other kit gets the booking fields below.
        when (kit) {
            is AdjustKit -> {}
            else -> {
                map["booking_type"] = "carsharing"
                map["brand"] = carsharing.car?.make.toString()
                map["platenumber"] = carsharing.car?.plateNumber.toString()
                map["address"] = carsharing.from?.spot?.name.toString()
                map["price"] = price.toString()
                // The currency comes from detail.minuteOne, not from the price argument.
                map["currency"] = carsharing.detail?.minuteOne?.currency.toString()
                map["booking_id"] = carsharing.remoteId
                // promocode is added only when the booking has a discount with a non-null code;
                // otherwise the key is absent.
                carsharing.discount?.code?.let { map["promocode"] = it }
            }
        }

        return map
    }
}
