/*
 * Reports the start of a carsharing search, named by a string resource for Adjust and
 * "cs_search_started" for other kits.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Carsharing

class CarsharingSearchStartedEvent(private val carsharing: Carsharing) : CustomEvent {
    override fun parameters(kit: AnalyticsKit) = super.parameters(kit).toMutableMap().apply {
        // Every kit gets brand and model. With no car, neither key is added, and a car with a null
        // make or model sends an empty string.
        carsharing.car?.let {
            put("brand", it.make ?: "")
            put("model", it.carModel ?: "")
        }
    }

    override fun eventName(context: Context, kit: AnalyticsKit): String =
        if (kit is AdjustKit) {
            context.getString(R.string.adjust_search_carsharing_started)
        } else {
            "cs_search_started"
        }
}
