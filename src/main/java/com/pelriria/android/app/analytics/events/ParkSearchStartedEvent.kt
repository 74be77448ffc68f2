/*
 * Reports that a parking search started, with no parameters of its own. Adjust gets its name from
 * string resources, and other kits get park_search_started.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R

class ParkSearchStartedEvent: CustomEvent {

    override fun eventName(context: Context, kit: AnalyticsKit): String = if (kit is AdjustKit) {
        context.getString(R.string.adjust_search_park_started)
    } else {
        "park_search_started"
    }
}
