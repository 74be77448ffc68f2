/*
 * Thrown for an event that cannot be fired; the message names its runtime class.
 */
package com.garrelor.analytics.exceptions

import com.garrelor.analytics.events.base.Event

class UnsupportedEventException(event: Event) : UnsupportedOperationException() {
    override val message: String = "couldn't fire \"${event::class.java.name}\" event"
}
