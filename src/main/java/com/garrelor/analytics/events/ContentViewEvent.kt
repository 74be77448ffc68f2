package com.garrelor.analytics.events

import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.events.base.Event

/**
 * A screen shown to the user.
 */
abstract class ContentViewEvent : Event {
    /**
     * The name of the screen for the kit.
     */
    abstract fun screenName(kit: AnalyticsKit): String
}
