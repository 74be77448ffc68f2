/*
 * Reports the start of a carsharing reservation. Adjust gets a resource-based name and only the
 * base parameters. Other kits get "cs_reservation_started" with the booking's car, address, price,
 * currency, id and offer id.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Carsharing

class CarsharingReservationStartedEvent(
    private val carsharing: Carsharing,
    private val price: String?,
) : CustomEvent {

    override fun parameters(kit: AnalyticsKit): MutableMap<String, Any?> =
        super.parameters(kit).toMutableMap().apply {
            if (kit !is AdjustKit) {
                put("booking_type", "carsharing")
                // As in the cancellation event, toString turns any missing nullable field into the
                // text "null", and the offer id is handled the same way.
                put("brand", carsharing.car?.make.toString())
                put("platenumber", carsharing.car?.plateNumber.toString())
                put("address", carsharing.from?.spot?.name.toString())
                put("price", price.toString())
                put("currency", carsharing.detail?.minuteOne?.currency.toString())
                put("booking_id", carsharing.remoteId)
                put("offer_id", carsharing.carsharingPrice?.offerId.toString())
            }
        }

    override fun eventName(context: Context, kit: AnalyticsKit) =
        if (kit is AdjustKit) {
            context.getString(R.string.adjust_cs_reservation_started)
        } else {
            "cs_reservation_started"
        }
}
