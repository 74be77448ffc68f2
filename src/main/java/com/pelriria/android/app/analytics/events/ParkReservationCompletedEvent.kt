/*
 * Reports a finished parking reservation as a revenue event that carries value and currency. Its
 * order id comes from bookingId. Adjust gets a name from string resources and no extra parameters.
 * Other kits get on_success, the booking type park, and the booking id.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.RevenueEvent
import com.pelriria.android.app.R

class ParkReservationCompletedEvent(
    override val value: Double,
    override val currency: String,
    private val bookingId: String?,
) : RevenueEvent {

    override fun parameters(kit: AnalyticsKit): MutableMap<String, Any?> {
        val map = super.parameters(kit).toMutableMap()

        if (kit !is AdjustKit) {
            map["action_type"] = "on_success"
            map["booking_type"] = "park"
            // getOrderId() is nullable, so a missing bookingId is sent as the text "null".
            map["booking_id"] = getOrderId().toString()
        }

        return map
    }

    override fun eventName(context: Context, kit: AnalyticsKit): String = if (kit is AdjustKit) {
        context.getString(R.string.adjust_park_reservation_completed)
    } else {
        "park_reservation_completed"
    }

    /**
     * parameters() reads this too, so the order id and booking_id always come from the same
     * bookingId.
     */
    override fun getOrderId(): String? = bookingId
}
