/*
 * Defines the event for a CodeAvantage being added, with no parameters of its own.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R

/**
 * CodeAvantage added
 */
class AllCodeAdvantageAddedEvent: CustomEvent {
    /**
     * Adjust gets its name from a string resource; every other kit gets all_codeavantage_added.
     */
    override fun eventName(context: Context, kit: AnalyticsKit): String {
        return when (kit) {
            is AdjustKit -> context.getString(R.string.adjust_all_codeavantage_added)
            else -> "all_codeavantage_added"
        }
    }
}
