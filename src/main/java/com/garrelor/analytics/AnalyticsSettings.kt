package com.garrelor.analytics

/**
 * The initialization settings for tracking analytics.
 */
open class AnalyticsSettings {
    /**
     * Tracks, by dispatcher name, which dispatchers are enabled or disabled.
     */
    val dispatchersEnabled: ServiceEnabledMap<String> = ServiceEnabledMap()

    /**
     * Tracks which kits are enabled or disabled.
     */
    val kitsEnabled: ServiceEnabledMap<AnalyticsKit> = ServiceEnabledMap()

    /**
     * Enable or disable all data collection, immediately.
     */
    @Volatile
    var isEnabled: Boolean = true

    /**
     *  Used to disable the kit or [dispatchers][AnalyticsDispatcher],
     *  when it's disabled, we don't send any further events
     *
     */
    class ServiceEnabledMap<Key> : LinkedHashMap<Key, Boolean>() {
        /**
         * A missing key counts as enabled: only an explicit false disables, so a new name or kit
         * receives events until it is set to false.
         */
        fun isDisabled(key: Key) = get(key) == false
    }
}
