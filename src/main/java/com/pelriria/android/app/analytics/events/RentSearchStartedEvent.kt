/*
 * Custom event for the start of a rent search that adds no parameters of its own; Adjust gets a
 * name from a string resource, every other kit gets the literal rent_search_started.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R

class RentSearchStartedEvent : CustomEvent {

    override fun eventName(context: Context, kit: AnalyticsKit): String {
        return when (kit) {
            is AdjustKit -> context.getString(R.string.adjust_search_rent_started)
            else -> "rent_search_started"
        }
    }
}
