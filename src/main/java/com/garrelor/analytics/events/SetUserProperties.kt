package com.garrelor.analytics.events

import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.events.base.Event

/**
 * Sets properties of the current user in the kits.
 */
interface SetUserProperties : Event {
    /**
     * The properties to set, by name; none by default.
     */
    fun getProperties(kit: AnalyticsKit): MutableMap<String, Any> = mutableMapOf()
}
