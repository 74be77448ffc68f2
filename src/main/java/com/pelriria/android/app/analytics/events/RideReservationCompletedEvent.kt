/*
 * Revenue event for a completed ride reservation; for every kit except Adjust it adds the action
 * type, booking type ride and the order id as booking id to the parent's parameters.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.RevenueEvent
import com.pelriria.android.app.R

class RideReservationCompletedEvent(
    override val value: Double,
    override val currency: String,
    private val reference: String?
) : RevenueEvent {

    override fun parameters(kit: AnalyticsKit): Map<String, Any?> {
        // The cast lets entries be added to the copy of the parent's map.
        val params = super.parameters(kit).toMutableMap() as MutableMap<String, Any>

        when (kit) {
            is AdjustKit -> {
                // Nothing to add for Adjust
            }
            else -> {
                params["action_type"] = "on_success"
                params["booking_type"] = "ride"
			    // Goes through getOrderId, so an override there changes this value too; a null
			    // reference is stored as the text "null".
			    params["booking_id"] = getOrderId().toString()
            }
        }
        return params
    }

    override fun eventName(context: Context, kit: AnalyticsKit): String {
        return when (kit) {
            is AdjustKit -> context.getString(R.string.adjust_ride_reservation_completed)
            else -> "ride_reservation_completed"
        }
    }

    override fun getOrderId(): String? = reference
}
