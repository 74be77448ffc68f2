/*
 * Describes a completed carsharing purchase as a revenue event whose name and parameters depend on
 * the receiving kit. Adjust gets a name from a string resource and only the base parameters. Every
 * other kit gets "purchase" plus booking details from the Carsharing model, with missing fields
 * sent as empty strings.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.android.kits.braze.BrazeKit
import com.garrelor.analytics.android.kits.firebase.FirebaseKit
import com.garrelor.analytics.events.RevenueEvent
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Carsharing

class CarsharingPurchaseEvent(
    override val value: Double,
    override val currency: String,
    private val coupon: String?,
    val carsharing: Carsharing,
) : RevenueEvent {
    override fun parameters(kit: AnalyticsKit): MutableMap<String, Any?> =
        super.parameters(kit).toMutableMap().apply {
            if (kit !is AdjustKit) {
                // Only Braze receives the extra success flag.
                if (kit is BrazeKit) {
                    put("success", true)
                }
                put("action_type", "on_success")
                put("booking_type", "carsharing")
                put("brand", carsharing.car?.make ?: "")
                put("platenumber", carsharing.car?.plateNumber ?: "")
                put("address", carsharing.from?.spot?.name ?: "")
                put("booking_id", carsharing.remoteId)
                if (carsharing.discount?.isEnabled == true) {
                    // The discount code is sent only when the discount is enabled, under the key
                    // coupon for Firebase and promocode for other kits.
                    put(if (kit is FirebaseKit) "coupon" else "promocode", carsharing.discount?.code ?: "")
                }
            }
        }

    override fun eventName(context: Context, kit: AnalyticsKit) =
        if (kit is AdjustKit) {
            context.getString(R.string.adjust_reservation_completed)
        } else {
            "purchase"
        }

    /**
     * Returns the constructor's coupon, which is separate from the discount code put into the
     * parameters.
     */
    override fun coupon(): String? = coupon
}
