/*
 * Builds an add-to-cart analytics event from a reservation's price, currency and order id.
 * eventName picks a name from a string resource for Adjust and a fixed name for other kits.
 * parameters adds booking fields that depend on which Reservation subtype was passed.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride

class AddToCartEvent(
        val value: Double,
        val currency: String,
        val orderId: String,
        val type: Reservation
) : CustomEvent {
    override fun eventName(context: Context, kit: AnalyticsKit): String {
        return when (kit) {
            is AdjustKit -> context.getString(R.string.adjust_add_to_cart)
            else -> "add_to_cart"
        }
    }

    /**
     * Starts from a copy of the base parameters, so the keys below are added to them or replace
     * them; every kit gets the same keys.
     */
    override fun parameters(kit: AnalyticsKit): MutableMap<String, Any?> {
        val map = super.parameters(kit).toMutableMap()

        map["value"] = value
        map["currency"] = currency
        map["booking_id"] = orderId

        // Only the four subtypes below add a booking_type; a Reservation of any other kind keeps
        // just value, currency and booking_id.
        when (type) {
            is Carsharing -> {
                map["booking_type"] = "carsharing"
            }
            is Rent -> {
                map["booking_type"] = "rent"
                map["fromAgency"] = type.from?.agency.orEmpty()
                map["toAgency"] = type.to?.agency.orEmpty()
                map["brand"] = "${type.car?.make} ${type.car?.carModel}"
                map["type"] = type.car?.range.orEmpty()

                // Cars with an enabled box are opened with the smartphone
                val enabledBox = type.car?.getCarBox()?.isEnabled == true
                // Because the check compares with true, a missing car, box or flag counts as not
                // enabled, so the opening is key.
                if (enabledBox) {
                    map["opening"] = "smartphone"
                } else {
                    map["opening"] = "key"
                }
            }
            is Parking -> {
                map["booking_type"] = "park"
            }
            is Ride -> {
                map["booking_type"] = "ride"
                map["passengers_count"] = type.passengers ?: 0
            }
        }

        return map
    }
}
