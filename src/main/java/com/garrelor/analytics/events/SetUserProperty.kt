package com.garrelor.analytics.events

import com.garrelor.analytics.AnalyticsKit

/**
 * Sets one property of the current user in the kits.
 */
interface SetUserProperty : SetUserProperties {
    fun getKey(): String

    fun getValue(): Any

    override fun getProperties(kit: AnalyticsKit): MutableMap<String, Any> =
        mutableMapOf(getKey() to getValue())
}
