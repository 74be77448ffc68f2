/*
 * Shared defaults: a battery threshold of 15 and a service list built lazily, once.
 */
package com.garrelor.domain.model

const val DEFAULT_MIN_CS_BATTERY_LEVEL: Int = 15

val DEFAULT_SERVICE_LIST: List<String> by lazy {
    listOf(
        "carsharing",
        "rent",
        "park",
        "ride",
        "cod",
    )
}
