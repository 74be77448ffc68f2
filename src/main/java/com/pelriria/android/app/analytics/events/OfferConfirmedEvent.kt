/*
 * Models a revenue analytics event for a confirmed offer, carrying amount, currency and an
 * optional order id. Its name comes from a string resource for Adjust and from a fixed literal for
 * any other kit.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.RevenueEvent
import com.pelriria.android.app.R

class OfferConfirmedEvent(
    override val value: Double,
    override val currency: String,
    private val orderId: String?
) : RevenueEvent {

    override fun eventName(context: Context, kit: AnalyticsKit): String = when (kit) {
        is AdjustKit -> context.getString(R.string.adjust_offer_confirmed)
        else -> "cmc_offer_completed"
    }

    /**
     * May return null when no order id was given.
     */
    override fun getOrderId() = orderId
}
