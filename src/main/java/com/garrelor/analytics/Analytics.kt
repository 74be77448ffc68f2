package com.garrelor.analytics

import android.os.Bundle
import com.garrelor.analytics.android.AndroidAnalyticsDispatcher
import com.garrelor.analytics.events.base.Event
import com.garrelor.analytics.exceptions.EventNotTrackedException
import com.garrelor.analytics.exceptions.PushTokenNotSentException

/**
 *  Analytics class centralize all available analytics dispatchers of your choice
 */
object Analytics {
    /**
     * Used to capture potential exceptions happening inside Analytics
     * Set it to custom handler to catch any exception thrown from analytics dispatchers
     */
    var exceptionHandler: ExceptionHandler? = null

    /**
     * The initialization settings.
     */
    lateinit var settings: AnalyticsSettings

    /**
     * The clients used to send data to the different services.
     */
    private lateinit var dispatchers: Array<out AnalyticsDispatcher>

    /**
     * initialization state
     */
    private var initialized = false

    /**
     * Initializes the capture of analytics data.
     *
     * @param settings The initialization settings.
     * @param dispatchers The clients used to send data to the different services.
     */
    fun init(settings: AnalyticsSettings, vararg dispatchers: AnalyticsDispatcher) {
        this.settings = settings
        this.dispatchers = dispatchers
        // isEnabled gates only initialize(); later calls filter dispatchers by the settings
        // maps, not by isEnabled.
        dispatchers.forEach {
            if (it.isEnabled) {
                it.initialize()
            }
        }

        // Set last; every other entry point returns early until now, which keeps the lateinit
        // settings and dispatchers from being read before assignment.
        initialized = true
    }

    /**
     * Set a client as enabled or disabled.
     * @param dispatcherName the name of the client
     * @param isEnabled whether the client should be enabled or disabled
     */
    fun setDispatcherEnabled(dispatcherName: String, isEnabled: Boolean) {
        // Calls made before init are dropped, not queued.
        if (!initialized) return
        settings.dispatchersEnabled[dispatcherName] = isEnabled
    }

    /**
     * Set a Kit as enabled or disabled.
     * @param kit the integration kit
     * @param isEnabled whether the kit should be enabled or disabled
     */
  fun setKitEnabled(kit: AnalyticsKit, isEnabled: Boolean) {
    if (!initialized) return
    settings.kitsEnabled[kit] = isEnabled
  }

    /**
     * Sends a push token to clients.
     * @param token the token to send
     */
  fun sendPushToken(token: String?) {
    if (!initialized || !settings.isEnabled) {
      return
    }

    dispatchers.forEach {
      // isDisabled is true only for an explicit false, so a dispatcher or kit with no entry still
      // receives the token; return@forEach skips just this dispatcher.
      if (settings.kitsEnabled.isDisabled(it.kit) || settings.dispatchersEnabled.isDisabled(it.name)) {
        return@forEach
      }

      // A failure in one dispatcher is reported and the loop continues with the rest; with no
      // exceptionHandler set, the exception is swallowed.
      try {
        it.sendPushToken(token)
      } catch (e: Exception) {
        exceptionHandler?.onException(PushTokenNotSentException(it, e))
      }
    }
  }

    /**
     * Tracks one or more events.
     */
    fun track(vararg events: Event) {
        if (initialized && settings.isEnabled) {
            // Events form the outer loop, so every dispatcher receives the first event before any
            // dispatcher receives the second.
            events.forEach { event ->
                dispatchers.forEach { client ->
                    if (settings.kitsEnabled.isDisabled(client.kit) || settings
                                    .dispatchersEnabled.isDisabled(client.name)
                    ) {
                        return@forEach
                    }

                    try {
                        client.track(event)
                    } catch (e: Exception) {
                        // This also catches UnsupportedEventException thrown by
                        // AnalyticsDispatcher.track for an unhandled event type.
                        exceptionHandler?.onException(EventNotTrackedException(client, event, e))
                    }
                }
            }
        }
    }

    /**
     * Sends a clicked notification event to clients that prefer a tag and payload rather
     * than Event interface, e.g. Android implementation.
     */
    fun logAndroidEvent(tag: String, payload: Bundle?) {
        if (initialized && settings.isEnabled) {
            // Only AndroidAnalyticsDispatcher instances take tag and payload; other dispatchers
            // never see these calls.
            dispatchers.filterIsInstance<AndroidAnalyticsDispatcher>().also {
                it.forEach { dispatcher ->
                    if (settings.kitsEnabled.isDisabled(dispatcher.kit) || settings
                                    .dispatchersEnabled.isDisabled(dispatcher.name)
                    ) {
                        return@forEach
                    }

                    try {
                        dispatcher.sendTagged(tag, payload)
                    } catch (e: Exception) {
                        // The tag is reported in place of an Event.
                        exceptionHandler?.onException(EventNotTrackedException(dispatcher, tag, e))
                    }
                }
            }
        }
    }

    /**
     * Allows to override default catch all Exception handler, so we can track Exceptions
     * triggered within this module.
     */
    interface ExceptionHandler {
        fun onException(exception: Exception)
    }
}
