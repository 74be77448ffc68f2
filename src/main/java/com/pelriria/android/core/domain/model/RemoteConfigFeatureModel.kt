/*
 * Default battery threshold and service order, the list built lazily once.
 */
package com.pelriria.android.core.domain.model

const val DEFAULT_MIN_CS_BATTERY_LEVEL = 15

val DEFAULT_SERVICE_LIST: List<String> by lazy {
    listOf("carsharing", "rent", "park", "ride", "cod")
}
