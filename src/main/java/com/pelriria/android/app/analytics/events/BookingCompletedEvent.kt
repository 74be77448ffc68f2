/*
 * Defines a booking-completed analytics event that carries only a name: Adjust's name is read from
 * a string resource, and any other kit gets booking_completed.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R

class BookingCompletedEvent: CustomEvent {
    override fun eventName(context: Context, kit: AnalyticsKit): String {
        return when (kit) {
            is AdjustKit -> context.getString(R.string.adjust_booking_completed)
            else -> "booking_completed"
        }
    }
}
