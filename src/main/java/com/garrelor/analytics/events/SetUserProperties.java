package com.garrelor.analytics.events;

import com.garrelor.analytics.AnalyticsKit;
import com.garrelor.analytics.events.base.Event;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets properties of the current user in the kits.
 */
public interface SetUserProperties extends Event {
    /**
     * The properties to set, by name; none by default. A value may be null where it is unknown.
     */
    default Map<String, Object> getProperties(AnalyticsKit kit) {
        return new HashMap<>();
    }
}
