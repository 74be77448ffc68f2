/*
 * Reports a completed registration tied to a reservation. Adjust gets only a name from string
 * resources. Other kits also receive on_success plus the reservation's type and remote id as
 * strings.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Reservation

class RegistrationCompletedEvent(
    private val reservation: Reservation,
) : CustomEvent {

    override fun parameters(kit: AnalyticsKit): MutableMap<String, Any?> {
        val map = super.parameters(kit).toMutableMap()

        if (kit !is AdjustKit) {
            map["action_type"] = "on_success"
            map["booking_type"] = reservation.type.toString()
            // toString() means that a null remoteId would be sent as the text "null" rather than
            // being left out.
            map["booking_id"] = reservation.remoteId.toString()
        }

        return map
    }

    override fun eventName(context: Context, kit: AnalyticsKit): String = if (kit is AdjustKit) {
        context.getString(R.string.adjust_registration_completed)
    } else {
        "registration_completed"
    }
}
