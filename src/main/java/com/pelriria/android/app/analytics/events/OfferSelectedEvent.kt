/*
 * Describes an offer-selected analytics event built like the cancelled one. Non-Adjust kits
 * receive the booking type plus contract and offer ids on top of the inherited parameters, and a
 * fixed name. Adjust gets only the inherited parameters and a string-resource name.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R
import com.pelriria.android.core.domain.model.Subscription

class OfferSelectedEvent(
    private val subscription: Subscription
) : CustomEvent {
    override fun parameters(kit: AnalyticsKit): Map<String, Any> {
        // Copying into a new mutable map lets keys be added while leaving the inherited result
        // untouched.
        val properties: MutableMap<String, Any> =
            super.parameters(kit).toMutableMap() as MutableMap<String, Any>

        when (kit) {
            // Only non-Adjust kits get the subscription fields; Adjust keeps the inherited map as
            // is.
            !is AdjustKit -> {
                properties["booking_type"] = "smart-contract"
                properties["booking_id"] = subscription.contractId.toString()
                properties["offer_id"] = subscription.offerId
            }
        }
        return properties
    }

    override fun eventName(context: Context, kit: AnalyticsKit): String = when (kit) {
        is AdjustKit -> context.getString(R.string.adjust_offer_selected)
        else -> "cmc_offer_started"
    }
}
