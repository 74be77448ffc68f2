/*
 * Defines string constants for event names, service names and the directions and geocode labels.
 * They are grouped as companion constants, so callers write Constants.SERVICE_NAME or
 * Constants.Event.CACHE_HIT_EVENT.
 */
package com.pelriria.android.map.geocode.util

class Constants {

    /**
     * This nested class only groups the event name strings under their own name.
     */
    class Event {
        companion object {
            const val GEO_SERVICE_REQUEST_SEND_EVENT = "geo_service_request_send"
            const val GEO_SERVICE_DIRECTIONS_REQUEST_EVENT = "geo_service_directions_request"
            const val CACHE_HIT_EVENT = "cache_hit"
        }
    }

    companion object {
        const val SERVICE_NAME = "geocode"
        const val AUTOCOMPLETE_SERVICE_NAME = "autocomplete"
        const val DIRECTIONS_SERVICE_NAME = "directions"
        const val L1_DIRECTIONS_LABEL = "geo service l1 directions"
        const val L2_DIRECTIONS_LABEL = "geo service l2 directions"
        const val L2_GEOCODE_LABEL = "geo service l2 geocode"
    }
}
