package com.garrelor.analytics.events.base

import com.garrelor.analytics.AnalyticsKit

interface Event {
    /**
     * Tells whether an event can be tracked by a kit
     */
    fun isEnabledFor(kit: AnalyticsKit): Boolean {
        // A blocked kit is always refused, even if also allowed. An empty allowed list admits
        // every kit not blocked.
        return getBlockedKits().contains(kit).not() && (getAllowedKits().isEmpty() || getAllowedKits().contains(kit))
    }

    /**
     * A list of [AnalyticsKit] that should not process this event
     */
    fun getBlockedKits(): List<AnalyticsKit> = listOf()

    /**
     * A list of [AnalyticsKit] that should process this event
     */
    fun getAllowedKits(): List<AnalyticsKit> = listOf()
}
