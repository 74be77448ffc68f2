package com.garrelor.android.features.cod.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.mixpanel.MixPanelKit
import com.garrelor.analytics.events.CustomEvent

class CodApplyFiltersOffers : CustomEvent {

    /**
     * Sent only to Mixpanel; the getter builds a new list on each read.
     */
    override val kits: List<AnalyticsKit> get() = listOf(MixPanelKit.lazyInstance)

    override fun getEventName(context: Context, kit: AnalyticsKit): String {
        return "cod_apply_filters_offers"
    }
}
