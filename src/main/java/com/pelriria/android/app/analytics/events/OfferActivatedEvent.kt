/*
 * Names an offer-activated analytics event: the Adjust kit gets its name from a string resource,
 * and every other kit gets a fixed literal.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R

class OfferActivatedEvent : CustomEvent {
    override fun eventName(context: Context, kit: AnalyticsKit): String = when (kit) {
        is AdjustKit -> context.getString(R.string.adjust_offer_activated)
        else -> "cmc_card_activated"
    }
}
