/*
 * Builds the analytics event for picking a carsharing parking spot, allowing only the MixPanel
 * kit, with a fixed event name and the parking's id, name and coordinates added to the base
 * parameters.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.mixpanel.MixPanelKit
import com.garrelor.analytics.events.CustomEvent
import com.garrelor.android.features.carsharing.domain.model.Parking

class CarsharingParkingSelectedEvent(
    private val parking: Parking,
) : CustomEvent {
    override fun getAllowedKits() = listOf(MixPanelKit.getInstance())

    override fun parameters(kit: AnalyticsKit): MutableMap<String, Any?> =
        super.parameters(kit).toMutableMap().apply {
            // booking_type is always "parking" here, while the carsharing booking events send
            // "carsharing".
            put("booking_type", "parking")
            put("booking_id", parking.id)
            put("name", parking.name)
            put("spot_latitude", parking.lat)
            put("spot_longitude", parking.lon)
        }

    override fun eventName(context: Context, kit: AnalyticsKit): String {
        return "cs_parking_selected"
    }
}
