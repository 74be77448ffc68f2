/*
 * Wraps a failure from an analytics dispatcher while firing one event, keeping the cause and
 * naming the dispatcher and either the event's runtime class or a plain string tag.
 */
package com.garrelor.analytics.exceptions

import com.garrelor.analytics.AnalyticsDispatcher
import com.garrelor.analytics.events.base.Event

class EventNotTrackedException : RuntimeException {
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(dispatcher: AnalyticsDispatcher, event: Event, t: Throwable)
            : this("${dispatcher.name} dispatcher couldn't fire \"${event::class.java.name}\" event", t)

    constructor(dispatcher: AnalyticsDispatcher, tag: String, t: Throwable)
            : this("${dispatcher.name} dispatcher couldn't fire \"$tag\" event", t)
}
