package com.garrelor.analytics.events

import com.garrelor.analytics.events.base.Event

/**
 * Clears properties of the current user in the kits.
 */
interface ResetUserProperties : Event {
    /**
     * The names of the properties to clear.
     */
    fun getKeys(): List<String>
}
