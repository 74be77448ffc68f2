package com.garrelor.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.events.base.Event

/**
 * An event of the app, sent under a name of its own to each kit.
 */
interface CustomEvent : Event {
    /**
     * The name of the event for the kit.
     */
    fun eventName(context: Context, kit: AnalyticsKit): String

    /**
     * The parameters sent with the event to the kit; none by default.
     */
    fun parameters(kit: AnalyticsKit): Map<String, Any?> = mutableMapOf()
}
