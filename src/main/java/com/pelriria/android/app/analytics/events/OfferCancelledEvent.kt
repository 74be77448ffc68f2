/*
 * Describes a cancelled-offer analytics event. For kits other than Adjust it adds the booking type
 * and the subscription's contract and offer ids to the inherited parameters, and uses a fixed
 * name. Adjust gets only the inherited parameters and a name from a string resource.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R
import com.pelriria.android.core.domain.model.Subscription

class OfferCancelledEvent(
    private val subscription: Subscription
) : CustomEvent {
    override fun parameters(kit: AnalyticsKit): Map<String, Any> {
        val properties: MutableMap<String, Any> =
            super.parameters(kit).toMutableMap() as MutableMap<String, Any>

        when (kit) {
            // A single-branch when, so the Adjust kit skips these keys.
            !is AdjustKit -> {
                properties["booking_type"] = "smart-contract"
                // contractId is sent as text through toString.
                properties["booking_id"] = subscription.contractId.toString()
                properties["offer_id"] = subscription.offerId
            }
        }
        return properties
    }

    override fun eventName(context: Context, kit: AnalyticsKit): String = when (kit) {
        is AdjustKit -> context.getString(R.string.adjust_offer_cancelled)
        else -> "cmc_offer_cancelled"
    }
}
