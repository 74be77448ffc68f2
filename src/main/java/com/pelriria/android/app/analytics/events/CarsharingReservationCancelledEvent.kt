/*
 * Reports a cancelled carsharing reservation. Adjust receives a resource-based event name and only
 * the base parameters. Other kits get "cs_reservation_cancelled" with booking details, the
 * caller-supplied price string, and the optional cancellation reason and comment.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Carsharing

class CarsharingReservationCancelledEvent(
    private val carsharing: Carsharing,
    private val price: String?,
    private val reason: String?,
    private val reasonComment: String?,
) : CustomEvent {
    override fun parameters(kit: AnalyticsKit): MutableMap<String, Any?> =
        super.parameters(kit).toMutableMap().apply {
            if (kit !is AdjustKit) {
                put("booking_type", "carsharing")
                // Calling toString on a nullable value turns a missing make, plate, address, price
                // or currency into the text "null", not an empty string.
                put("brand", carsharing.car?.make.toString())
                put("platenumber", carsharing.car?.plateNumber.toString())
                put("address", carsharing.from?.spot?.name.toString())
                put("price", price.toString())
                put("currency", carsharing.detail?.minuteOne?.currency.toString())
                put("booking_id", carsharing.remoteId)
                // The reason keys are added only when given, so a null reason or comment leaves
                // its key out of the map.
                if (reason != null) {
                    put("reason", reason.toString())
                }
                if (reasonComment != null) {
                    put("reasonComment", reasonComment.toString())
                }
            }
        }

    override fun eventName(context: Context, kit: AnalyticsKit) =
        if (kit is AdjustKit) {
            context.getString(R.string.adjust_cs_reservation_cancelled)
        } else {
            "cs_reservation_cancelled"
        }
}
