/*
 * Defines a booking-started event with no parameters of its own. Adjust's name comes from a string
 * resource, and other kits get booking_started.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R

/**
 * Booking Started
 */
class BookingStartedEvent: CustomEvent {
    override fun eventName(context: Context, kit: AnalyticsKit): String {
        return when (kit) {
            is AdjustKit -> context.getString(R.string.adjust_booking_started)
            else -> "booking_started"
        }
    }

    /**
     * Restricts this event to the Adjust kit alone.
     */
    override fun getAllowedKits(): List<AnalyticsKit> {
        return listOf(AdjustKit.instance)
    }
}
