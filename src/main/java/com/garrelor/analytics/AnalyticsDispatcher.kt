package com.garrelor.analytics

import com.garrelor.analytics.events.ContentViewEvent
import com.garrelor.analytics.events.CustomEvent
import com.garrelor.analytics.events.ResetUserProperties
import com.garrelor.analytics.events.RevenueEvent
import com.garrelor.analytics.events.SetUserProperties
import com.garrelor.analytics.events.base.Event
import com.garrelor.analytics.exceptions.UnsupportedEventException

/**
 * A client that sends analytics data to one service; registered through [Analytics.init].
 * @property kit identifies which kit this dispatcher is meant to use
 * @see [AnalyticsKit]
 * */
interface AnalyticsDispatcher {
    /**
     * Identifies a dispatcher within a Kit
     */
    val name: String

    /**
     * The related kit id
     */
    val kit: AnalyticsKit

  /**
   * Dispatches the event to the matching method of this dispatcher, if
   * [Event.isEnabledFor] is true for this [kit].
   *
   * @throws UnsupportedEventException If no method of this dispatcher handles the event's type
   */
  fun track(event: Event) {
    // Skip events not enabled for this kit
    if (!event.isEnabledFor(this.kit)) return

    // These checks are independent, not else-if, so an event of more than one of these types
    // reaches every matching method.
    var dispatched = false
    if (event is CustomEvent) {
      trackCustomEvent(event)
      dispatched = true
    }
    if (event is ContentViewEvent) {
      trackContentView(event)
      dispatched = true
    }
    if (event is RevenueEvent) {
      trackRevenue(event)
      dispatched = true
    }
    if (event is ResetUserProperties) {
      resetUserProperties(event)
      dispatched = true
    }
    if (event is SetUserProperties) {
      setUserProperties(event)
      dispatched = true
    }

    // Reached only for events enabled for this kit; events skipped by isEnabledFor return without
    // throwing.
    if (!dispatched) {
      throw UnsupportedEventException(event)
    }
  }

  fun setUserProperties(properties: SetUserProperties)

  fun trackRevenue(event: RevenueEvent)

  fun trackContentView(contentView: ContentViewEvent)

  fun trackCustomEvent(event: CustomEvent)

  fun resetUserProperties(properties: ResetUserProperties)

  /**
    @return true if this should be used, e.g. is enabled, should be used (not a test, etc.)
   */
  val isEnabled: Boolean

  /**
    @param token the push token; its use depends on the implementation.
   */
  fun sendPushToken(token: String?)

  /**
    Initializes this dispatcher; called from [Analytics.init] when [isEnabled] is true.
   */
  fun initialize()
}
