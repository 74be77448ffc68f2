/*
 * Reports a started refueling with no parameters of its own. Adjust gets its name from string
 * resources, and other kits get rent_gazstation_refueling_started.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R

class RefillRefuelingStartedEvent: CustomEvent {

    override fun eventName(context: Context, kit: AnalyticsKit): String = if (kit is AdjustKit) {
        context.getString(R.string.adjust_rent_gazstation_refueling_started)
    } else {
        "rent_gazstation_refueling_started"
    }
}
