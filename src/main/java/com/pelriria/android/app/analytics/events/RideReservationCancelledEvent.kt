/*
 * Revenue event for a cancelled ride reservation: Adjust gets its name from a string resource,
 * every other kit gets the literal name.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.RevenueEvent
import com.pelriria.android.app.R

class RideReservationCancelledEvent(
    override val value: Double,
    override val currency: String,
    private val reference: String?
) : RevenueEvent {

    override fun eventName(context: Context, kit: AnalyticsKit): String {
        return when (kit) {
            is AdjustKit -> context.getString(R.string.adjust_ride_reservation_cancelled)
            else -> "ride_reservation_cancelled"
        }
    }

    /**
     * The reference, possibly null, is reported as the order id.
     */
    override fun getOrderId(): String? = reference
}
